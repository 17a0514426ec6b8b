package com.BeldeRel.NavigationPackage;

// PLACEHOLDER: to be written
public class AddFundsFragment extends androidx.fragment.app.Fragment {
    public AddFundsFragment(String... args) {
    }
}
