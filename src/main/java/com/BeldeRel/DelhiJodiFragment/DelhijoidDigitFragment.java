package com.BeldeRel.DelhiJodiFragment;

// PLACEHOLDER: to be written
public class DelhijoidDigitFragment extends androidx.fragment.app.Fragment {
    public DelhijoidDigitFragment(String... args) {
    }
}
