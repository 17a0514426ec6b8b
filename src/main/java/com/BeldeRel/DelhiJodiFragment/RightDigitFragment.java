package com.BeldeRel.DelhiJodiFragment;

// PLACEHOLDER: to be written
public class RightDigitFragment extends androidx.fragment.app.Fragment {
    public RightDigitFragment(String... args) {
    }
}
