package com.BeldeRel.Activity;

// PLACEHOLDER: to be written
public class HomePageActivity extends androidx.appcompat.app.AppCompatActivity {
}
