package com.BeldeRel.Fragments;

// PLACEHOLDER: to be written
public class RegistrationFragment extends androidx.appcompat.app.AppCompatActivity {
}
