package com.BeldeRel.BettingFramgnet;

// PLACEHOLDER: to be written
public class SinglePanaFragment extends androidx.fragment.app.Fragment {
    public SinglePanaFragment(String... args) {
    }
}
