package com.BeldeRel.Activity;

// PLACEHOLDER: to be written
public class GaliDeshawarBidHistoryActivity extends androidx.appcompat.app.AppCompatActivity {
}
