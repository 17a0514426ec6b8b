/*
 * Inflates activity_gali_deshwar; its init and finds methods have empty bodies, so no behaviour is
 * attached to the layout.
 */
package com.BeldeRel.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.BeldeRel.R;

public class GaliDeshwarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gali_deshwar);
        init();
    }

    public void init(){

    }

    public void finds(){

    }
}
