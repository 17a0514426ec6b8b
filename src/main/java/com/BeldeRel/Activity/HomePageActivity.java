/*
 * Shows the home toolbar with the app name and sends taps on five tiles to their screens. The
 * activity itself is the one listener for every tile and picks the target by the tapped view's id.
 * The roulette tile does not have its own screen; it opens ReplaceActivity with typeId "8".
 */
package com.BeldeRel.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.BeldeRel.R;

/**
 * The hub opened after login: Gali Deshawar markets, roulette, its history, notifications and the
 * wallet.
 */
public class HomePageActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText(R.string.app_name);
        // The id array and the switch in onClick must stay in step: a tile added here needs a case
        // there, or tapping it does nothing.
        for (int id : new int[]{R.id.galiDeshawar, R.id.roulette, R.id.rouletteHistory, R.id.notification, R.id.walletPage}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.galiDeshawar:
                startActivity(new Intent(this, PlayGaliDeshawarActivity.class));
                break;
            case R.id.roulette:
                // ReplaceActivity is told which screen to host through the string extra typeId:
                // "8" here, and "11" on the wallet screen.
                Intent intent = new Intent(this, ReplaceActivity.class);
                intent.putExtra("typeId", "8");
                startActivity(intent);
                break;
            case R.id.rouletteHistory:
                startActivity(new Intent(this, RouletteTransactionHistoryActivity.class));
                break;
            case R.id.notification:
                startActivity(new Intent(this, NotificationActivity.class));
                break;
            case R.id.walletPage:
                startActivity(new Intent(this, WalletPageActivity.class));
                break;
        }
    }
}
