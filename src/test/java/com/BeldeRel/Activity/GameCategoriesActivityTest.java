/*
 * Robolectric tests of the game categories screen against the server set up by ServerTestBase.
 * market builds the launch intent for market 1 and stores member 1. open starts the screen and
 * waits until its asynchronous loads finish. The test then checks the tab titles, the wallet
 * button, the profile row saved in Room, and that a bid lowers the balance.
 */
package com.BeldeRel.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;

import com.BeldeRel.BettingFramgnet.BettingFragmentTest;
import com.BeldeRel.RoomDatabase.AppDatabase;
import com.BeldeRel.ServerTestBase;
import com.BeldeRel.Utility.GameNumberList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class GameCategoriesActivityTest extends ServerTestBase {
    /** Market 1's extras for member 1. */
    public static Intent market(Class<?> screen) {
        // Stores the member before the intent is used, so the screen finds member 1 when it
        // starts.
        saveMember("1");
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("marketId", "1")
                .putExtra("marketName", "Delhi Bazar").putExtra("marketStatus", "active");
    }

    public static GameCategoriesActivity open() {
        GameCategoriesActivity a = Robolectric.buildActivity(GameCategoriesActivity.class, market(GameCategoriesActivity.class)).setup().get();
        // The tabs, the wallet text and the number list arrive from separate asynchronous calls,
        // so all three are polled together.
        waitFor(() -> a.tabLayout.getTabCount() == 7 && a.wallet_balanceToolbar.length() > 0
                && !GameNumberList.getGameNumberList().isEmpty());
        return a;
    }

    @Test
    public void tabsWalletProfileAndBid() {
        GameCategoriesActivity a = open();
        String titles = "";
        for (int i = 0; i < 7; i++) titles += a.tabLayout.getTabAt(i).getText() + ",";
        assertEquals("Single Digit,Jodi Digit,Single Pana,Double Pana,Triple Pana,Half Sangam,Full Sangam,", titles);
        assertEquals("₹1000", a.wallet_balanceToolbar.getText().toString());
        a.wallet.performClick();
        assertEquals(WalletPageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> {
            // The Room insert runs on RoomViewModel's background executor, so the row is polled
            // for instead of read once.
            try (Cursor c = AppDatabase.open(a).getOpenHelper().getReadableDatabase().query("SELECT name FROM profile_detail")) {
                return c.moveToFirst() && c.getString(0).equals("Ravi Kumar");
            }
        });
        BettingFragmentTest.play(a.getSupportFragmentManager().getFragments().get(0).getView(), "12", "7");
        // The balance is read from a newly opened screen, which loads it again, and must drop from
        // ₹1000 to ₹995 after the bid.
        assertEquals("₹995", open().wallet_balanceToolbar.getText().toString());
    }
}
