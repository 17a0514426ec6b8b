package com.BeldeRel.BettingFramgnet;

// PLACEHOLDER: to be written
public class HalfSangamFragment extends androidx.fragment.app.Fragment {
    public HalfSangamFragment(String... args) {
    }
}
