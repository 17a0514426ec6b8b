package com.BeldeRel.BettingFramgnet;

// PLACEHOLDER: to be written
public class FullSangamFragment extends androidx.fragment.app.Fragment {
    public FullSangamFragment(String... args) {
    }
}
