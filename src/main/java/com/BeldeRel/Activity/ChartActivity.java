package com.BeldeRel.Activity;

// PLACEHOLDER: to be written
public class ChartActivity extends androidx.appcompat.app.AppCompatActivity {
}
