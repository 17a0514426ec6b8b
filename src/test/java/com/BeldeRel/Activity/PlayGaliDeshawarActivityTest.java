package com.BeldeRel.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.R;
import com.BeldeRel.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Tests the Gali Deshawar market list and the screens it opens, against the test server. Static
 * helpers lay out a RecyclerView to reach a row, read a TextView, build the activity another one
 * started, and wait for the market list's adapter. The tests check market clicks by row, the chart
 * screen, pull-to-refresh, and the win and bid history screens, including the empty and failing
 * cases.
 */
public class PlayGaliDeshawarActivityTest extends ServerTestBase {
    /**
     * Measures and lays out the list at a fixed 1080 by 1080 so the row's view holder exists; a
     * position outside that area would give null and throw.
     */
    static View row(RecyclerView recycler, int position) {
        int spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        recycler.measure(spec, spec);
        recycler.layout(0, 0, 1080, 1080);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Asserts the next started activity has the expected class, then builds it with that same
     * intent so its extras reach it; throws if nothing was started.
     */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static RecyclerView markets(PlayGaliDeshawarActivity activity) {
        RecyclerView markets = activity.findViewById(R.id.recycleViewGaliDwshawar);
        // Waits for the adapter, taken as the sign that the markets have arrived.
        waitFor(() -> markets.getAdapter() != null);
        return markets;
    }

    @Test
    public void marketsByStatusAndChart() {
        PlayGaliDeshawarActivity activity = Robolectric.buildActivity(PlayGaliDeshawarActivity.class).setup().get();
        RecyclerView markets = markets(activity);
        // The rate line is in the activity layout, so it is found through the root view.
        assertEquals("10 ka 950", text(markets.getRootView(), R.id.txt_delhirate));
        String[] extras = {"1 Delhi Bazar active", "2 Shri Ganesh Close"};
        // Rows 0 and 1 each open GameCategoriesActivity with id, name and status extras, one
        // active and one Close.
        for (int i = 0; i < 2; i++) {
            row(markets, i).performClick();
            Intent games = shadowOf(activity).getNextStartedActivity();
            assertEquals(GameCategoriesActivity.class.getName(), games.getComponent().getClassName());
            assertEquals(extras[i], games.getStringExtra("marketId") + " " + games.getStringExtra("marketName") + " " + games.getStringExtra("marketStatus"));
        }
        // Row 2's click starts nothing; the row gets an animation and the phone vibrates instead.
        View betting = row(markets, 2);
        betting.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(betting.getAnimation());
        assertTrue(shadowOf(activity.getSystemService(Vibrator.class)).isVibrating());

        // The graph icon in row 0 opens ChartActivity for market id 1, which lists two results.
        row(markets, 0).findViewById(R.id.img_graph).performClick();
        ChartActivity chart = open(activity, ChartActivity.class);
        assertEquals("1", chart.getIntent().getStringExtra("MarketId"));
        RecyclerView results = chart.findViewById(R.id.chartRecycler);
        waitFor(() -> results.getAdapter() != null);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("12", text(row(results, 0), android.R.id.text2));
        // Market 3 has no chart, so a second ChartActivity shows a toast instead of a list.
        Robolectric.buildActivity(ChartActivity.class, chart.getIntent().putExtra("MarketId", "3")).setup();
        waitFor(() -> "No chart found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void swipeRefreshReloadsMarkets() {
        PlayGaliDeshawarActivity activity = Robolectric.buildActivity(PlayGaliDeshawarActivity.class).setup().get();
        RecyclerView markets = markets(activity);
        RecyclerView.Adapter first = markets.getAdapter();
        ViewGroup swipe = activity.findViewById(R.id.swipeRefreshLayout);
        // Actions 0, 2 and 1 are DOWN, MOVE and UP; y runs 100, 500, 900, 1300, 1700, a 1600 px
        // pull.
        for (int i = 0; i < 5; i++) { // pull down: down, move x3, up
            // Arguments are downTime, eventTime, action, x, y and metaState.
            swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, i == 0 ? 0 : i == 4 ? 1 : 2, 100, 100 + 400 * i, 0));
        }
        // Robolectric draws no frames: end the spinner's animation, whose end calls onRefresh.
        swipe.getChildAt(1).getAnimation().setStartTime(-1000);
        // A 1x1 bitmap canvas is enough for the draw passes that step the spinner's animation,
        // already moved back past its start, on to its end.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        swipe.draw(canvas);
        swipe.draw(canvas);
        // The refresh sets a new adapter, so a different instance shows the markets were reloaded.
        waitFor(() -> markets.getAdapter() != first);
    }

    /**
     * Fills both date fields and clicks show; returns the list, whose adapter may not be set yet.
     */
    static RecyclerView show(GaliDeshawarWinningHistoryActivity activity, String from, String to) {
        ((TextView) activity.findViewById(R.id.dateFrom)).setText(from);
        ((TextView) activity.findViewById(R.id.dateTo)).setText(to);
        activity.findViewById(R.id.showBidHistoryBtn).performClick();
        return activity.findViewById(R.id.bidHistoryRecycler);
    }

    @Test
    public void historiesListRowsOrMessage() {
        saveMember("1");
        PlayGaliDeshawarActivity play = Robolectric.buildActivity(PlayGaliDeshawarActivity.class).setup().get();
        play.findViewById(R.id.galiDeshawarWinningHistory).performClick();
        GaliDeshawarWinningHistoryActivity won = open(play, GaliDeshawarWinningHistoryActivity.class);
        // For member 1, March 2024 has one win; April has none, so the No Any Transactions text
        // appears.
        RecyclerView rows = show(won, "2024-3-1", "2024-3-31");
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Number 45  Points 10  Amount 950", text(row(rows, 0), android.R.id.text2));
        show(won, "2024-4-1", "2024-4-30");
        TextView txt = won.findViewById(R.id.txt);
        waitFor(() -> txt.getVisibility() == View.VISIBLE);
        assertEquals("No Any Transactions", txt.getText().toString());

        play.findViewById(R.id.historyGaliDeshawar).performClick();
        // GaliDeshawarBidHistoryActivity is assigned to a GaliDeshawarWinningHistoryActivity
        // variable, so it must extend it, which lets the same show helper run; its toolbar title
        // differs.
        GaliDeshawarWinningHistoryActivity bids = open(play, GaliDeshawarBidHistoryActivity.class);
        RecyclerView bidRows = show(bids, "2024-3-1", "2024-3-31");
        assertEquals("Bid History", text(bidRows.getRootView(), R.id.toolbarTitle));
        waitFor(() -> bidRows.getAdapter() != null);
        assertEquals(3, bidRows.getAdapter().getItemCount());

        // With the server failing, the request still ends with the progress dialog dismissed.
        serverFails(true);
        show(bids, "2024-3-1", "2024-3-31");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
