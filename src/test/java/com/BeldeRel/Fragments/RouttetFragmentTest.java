/*
 * Plays roulette through ReplaceActivity with typeId 8 and checks the result text, the history
 * screen and the saved profile row. play picks spinner position 17, enters the points and presses
 * play; history opens the roulette history screen. One test plays as member 1 with empty points
 * and then 10; the other plays 100 as member 3 and expects the balance message and an empty
 * history.
 */
package com.BeldeRel.Fragments;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.Activity.ReplaceActivity;
import com.BeldeRel.Activity.RouletteTransactionHistoryActivity;
import com.BeldeRel.R;
import com.BeldeRel.RoomDatabase.AppDatabase;
import com.BeldeRel.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RouttetFragmentTest extends ServerTestBase {
    Activity play(String points) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplaceActivity.class).putExtra("typeId", "8");
        Activity activity = Robolectric.buildActivity(ReplaceActivity.class, intent).setup().get();
        ((Spinner) activity.findViewById(R.id.numberSpinner)).setSelection(17);
        ((EditText) activity.findViewById(R.id.pointsEdit)).setText(points);
        activity.findViewById(R.id.playBtn).performClick();
        return activity;
    }

    RouletteTransactionHistoryActivity history() {
        return Robolectric.buildActivity(RouletteTransactionHistoryActivity.class).setup().get();
    }

    @Test
    public void playShowsResultAndLandsInHistory() {
        saveMember("1");
        Activity activity = play("");
        // Empty points leave an error on the field, and no dialog is shown.
        assertNotNull(((EditText) activity.findViewById(R.id.pointsEdit)).getError());
        assertNull(ShadowDialog.getLatestDialog());

        TextView result = play("10").findViewById(R.id.resultText);
        waitFor(() -> result.length() > 0);
        // Split on whitespace: word 1 is the result, word 3 the win and word 5 the new balance, as
        // the checks below use them.
        String[] parts = result.getText().toString().split("\\s+");
        // The new balance is 1000 minus the 10 staked plus the win; a win of 0 gives 990.
        assertEquals(1000 - 10 + Integer.parseInt(parts[3]), Integer.parseInt(parts[5]));

        RouletteTransactionHistoryActivity history = history();
        RecyclerView recycler = history.findViewById(R.id.roulette_transection_history_recyclerView);
        // Waits for both the list and the toolbar balance, since either may be filled first.
        waitFor(() -> recycler.getAdapter() != null && history.wallet_balanceToolbar.length() > 0);
        assertEquals(1, recycler.getAdapter().getItemCount());
        // The toolbar shows the same new balance, prefixed with a rupee sign.
        assertEquals("₹" + parts[5], history.wallet_balanceToolbar.getText().toString());
        // Lays out the list so the view holder at position 0 exists.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        TextView row = recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text2);
        assertEquals("Points: 10  Result: " + parts[1] + "  Win: " + parts[3], row.getText().toString());

        AppDatabase db = AppDatabase.open(history);
        // Waits until profile_detail in the app's Room database holds exactly one row;
        // try-with-resources closes each cursor it opens.
        waitFor(() -> {
            try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT * FROM profile_detail")) {
                return cursor.getCount() == 1;
            }
        });
        db.close();
    }

    @Test
    public void overBalanceGetsServerMessageAndNoPlaysShowNoList() {
        saveMember("3");
        play("100");
        // The server refuses 100 points for member 3, and its message is shown as a toast.
        waitFor(() -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        TextView noList = history().findViewById(R.id.noListTextRulette);
        // Member 3 has no plays, so the history shows the no-list text.
        waitFor(() -> noList.getVisibility() == View.VISIBLE);
    }
}
