/*
 * Robolectric tests of the home hub and the wallet. The first test clicks five buttons and checks
 * each started activity and its typeId extra. The second waits for the wallet balance, follows Add
 * Funds into ReplaceActivity, and checks the empty-amount error and the server's toast for an
 * amount of 200.
 */
package com.BeldeRel.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.BeldeRel.R;
import com.BeldeRel.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomePageActivityTest extends ServerTestBase {

    @Test
    public void hubOpensEachScreen() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        int[] buttons = {R.id.galiDeshawar, R.id.roulette, R.id.rouletteHistory, R.id.notification, R.id.walletPage};
        Class<?>[] screens = {PlayGaliDeshawarActivity.class, ReplaceActivity.class,
                RouletteTransactionHistoryActivity.class, NotificationActivity.class, WalletPageActivity.class};
        // buttons and screens are parallel arrays, so index i pairs a button with the activity it
        // must start.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the roulette button at index 1 passes a typeId, "8"; the other buttons pass
            // none, which reads as null.
            assertEquals(i == 1 ? "8" : null, intent.getStringExtra("typeId"));
        }
    }

    @Test
    public void walletShowsBalanceAndAddsFunds() {
        saveMember("1");
        WalletPageActivity wallet = Robolectric.buildActivity(WalletPageActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.wallet_amount);
        // The balance arrives asynchronously, so the text is polled until it reads ₹1000.
        waitFor(() -> balance.getText().toString().equals("₹1000"));
        wallet.findViewById(R.id.addFunds).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(ReplaceActivity.class.getName(), intent.getComponent().getClassName());
        // With typeId "11" the started ReplaceActivity shows the add-funds form, whose amount
        // field and button are used below.
        assertEquals("11", intent.getStringExtra("typeId"));

        ReplaceActivity funds = Robolectric.buildActivity(ReplaceActivity.class, intent).setup().get();
        EditText amount = funds.findViewById(R.id.amount);
        funds.findViewById(R.id.addFundsBtn).performClick();
        // An empty click must set the field error without sending anything.
        assertEquals("Please enter amount", amount.getError().toString());
        amount.setText("200");
        funds.findViewById(R.id.addFundsBtn).performClick();
        // The toast carries the server's message, so it is polled for after the asynchronous call.
        waitFor(() -> "Fund request of 200 sent".equals(ShadowToast.getTextOfLatestToast()));
    }
}
