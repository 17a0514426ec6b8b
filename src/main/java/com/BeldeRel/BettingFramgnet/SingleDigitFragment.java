package com.BeldeRel.BettingFramgnet;

// PLACEHOLDER: to be written
public class SingleDigitFragment extends androidx.fragment.app.Fragment {
    public SingleDigitFragment(String... args) {
    }
}
