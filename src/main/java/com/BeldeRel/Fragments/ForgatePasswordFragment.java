package com.BeldeRel.Fragments;

// PLACEHOLDER: to be written
public class ForgatePasswordFragment extends androidx.fragment.app.Fragment {
    public ForgatePasswordFragment(String... args) {
    }
}
