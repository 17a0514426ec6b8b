package com.BeldeRel.BettingFramgnet;

// PLACEHOLDER: to be written
public class DoubleDigitFragment extends androidx.fragment.app.Fragment {
    public DoubleDigitFragment(String... args) {
    }
}
