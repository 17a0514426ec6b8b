package com.BeldeRel.BettingFramgnet;

// PLACEHOLDER: to be written
public class TriplePanaFragment extends androidx.fragment.app.Fragment {
    public TriplePanaFragment(String... args) {
    }
}
