/*
 * Sets up a toolbar titled Wallet with a back arrow, then observes the balance LiveData from
 * DataViewModel and writes each value with a rupee sign in front. init must run before
 * mutablelivedata, because the observer writes into wallet_amount, which init looks up. The
 * add-funds button opens ReplaceActivity with typeId "11".
 */
package com.BeldeRel.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.BeldeRel.Mvvm.DataViewModel;
import com.BeldeRel.R;

/**
 * The member's wallet balance, with a button that opens the add-funds screen.
 */
public class WalletPageActivity extends AppCompatActivity {
    TextView wallet_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_page);
        init();
        mutablelivedata();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText("Wallet");
        toolbar.findViewById(R.id.wallet).setVisibility(View.GONE);
        wallet_amount = findViewById(R.id.wallet_amount);
        findViewById(R.id.addFunds).setOnClickListener(view -> {
            Intent intent = new Intent(this, ReplaceActivity.class);
            intent.putExtra("typeId", "11");
            startActivity(intent);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void mutablelivedata() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // survives configuration changes such as rotation.
        DataViewModel mainViewModel = ViewModelProviders.of(this).get(DataViewModel.class);
        // The observer is bound to this activity's lifecycle: it gets values only while the
        // activity is started and is removed on destroy. A value of 500 shows as ₹500.
        mainViewModel.getwalletbalance().observe(this, s -> wallet_amount.setText("₹" + s));
    }
}
