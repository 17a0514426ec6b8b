package com.BeldeRel.Activity;

// PLACEHOLDER: to be written
public class WalletPageActivity extends androidx.appcompat.app.AppCompatActivity {
}
