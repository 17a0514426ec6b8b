package com.BeldeRel.DelhiJodiFragment;

// PLACEHOLDER: to be written
public class LeftDigitFragment extends androidx.fragment.app.Fragment {
    public LeftDigitFragment(String... args) {
    }
}
