package com.BeldeRel.Fragments;

// PLACEHOLDER: to be written
public class RouttetFragment extends androidx.fragment.app.Fragment {
    public RouttetFragment(String... args) {
    }
}
