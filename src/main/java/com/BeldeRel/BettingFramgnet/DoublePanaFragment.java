package com.BeldeRel.BettingFramgnet;

// PLACEHOLDER: to be written
public class DoublePanaFragment extends androidx.fragment.app.Fragment {
    public DoublePanaFragment(String... args) {
    }
}
