/*
 * Places bids through each betting game and checks that the server recorded them. play fills a
 * game screen's number and points fields. It checks that a bad number gets a toast and empty
 * points a field error, then bids 5 on a good number and waits for the success toast. bids reads
 * member 1's bids for today from the API, newest first. One test runs each typeId and gameChoiceId
 * in ReplaceActivity; the other opens the Delhi games from the market screen.
 */
package com.BeldeRel.BettingFramgnet;

import static com.BeldeRel.Activity.GameCategoriesActivityTest.market;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.BeldeRel.Activity.*;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.TransectionHistoryModel;
import com.BeldeRel.R;
import com.BeldeRel.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class BettingFragmentTest extends ServerTestBase {
    /** Bad number: refused; empty points: error; then a bid of 5 on the good number. */
    public static void play(View v, String bad, String good) {
        TextView number = v.findViewById(R.id.betNumber), points = v.findViewById(R.id.betPoints);
        View bid = v.findViewById(R.id.placeBidBtn);
        // Clears earlier toasts so the first check sees this bid's toast, not one left from a
        // previous game.
        ShadowToast.reset();
        number.setText(bad);
        points.setText("5");
        bid.performClick();
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
        number.setText(good);
        points.setText("");
        bid.performClick();
        // Empty points put an error on the field instead of showing a toast.
        assertNotNull(points.getError());
        points.setText("5");
        bid.performClick();
        waitFor(() -> "Bid placed successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    static void play(Intent game, String bad, String good) {
        Activity a = Robolectric.buildActivity(ReplaceActivity.class, game).setup().get();
        play(a.findViewById(R.id.replaceMainActivity), bad, good);
    }

    /** Numbers of member 1's bids today, newest first. */
    static String bids() throws Exception {
        // Both ends of the range are today's date as LocalDate.toString writes it, yyyy-MM-dd.
        String today = LocalDate.now().toString(), bids = "";
        // execute calls the API synchronously, outside the looper; on an error reply body() would
        // be null and this would throw.
        for (TransectionHistoryModel b : AppConfig.getRetrofit().create(ApiConfig.class)
                .getDelhiBidHistory("1", today, today).execute().body().getTransectionHistoryList()) {
            bids += b.getNumber() + ",";
        }
        return bids;
    }

    @Test
    public void eachGameBidsValidNumbersOnly() throws Exception {
        GameCategoriesActivityTest.open();
        // Each row is typeId, gameChoiceId, a refused number and an accepted one; for example game
        // 3 with choice 1 refuses 12 and takes a bid on 7.
        String[][] games = {{"3", "1", "12", "7"}, {"4", "3", "4", "45"}, {"5", "4", "118", "128"},
                {"6", "5", "128", "550"}, {"7", "7", "778", "777"}, {"9", "8", "4-12", "4-128"},
                {"10", "9", "128-55", "128-550"}};
        for (String[] g : games) {
            play(market(ReplaceActivity.class).putExtra("typeId", g[0]).putExtra("gameId", "1")
                    .putExtra("gameChoiceId", g[1]), g[2], g[3]);
        }
        // Newest first, so the seven accepted numbers open the list in the reverse of the order
        // they were played.
        assertTrue(bids().startsWith("128-550,4-128,777,550,128,45,7,"));
    }

    @Test
    public void delhiGamesOpenFromTheMarketScreen() throws Exception {
        // Builds GaliDeshwarActivity once before the market screen; the test makes no further use
        // of it.
        Robolectric.buildActivity(GaliDeshwarActivity.class).setup();
        Activity market = Robolectric.buildActivity(GameCategoriesActivity.class,
                market(GameCategoriesActivity.class)).setup().get();
        market.findViewById(R.id.btnDelhiGames).performClick();
        Activity a = Robolectric.buildActivity(GalideshawarGamesCateActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        int[] images = {R.id.imgLeftDigit, R.id.imgRightDigit, R.id.imgJodiDigit};
        // Pairs for each image: left digit refuses 34 and takes 3, right digit refuses x and takes
        // 4, jodi refuses 123 and takes 73.
        String[] numbers = {"34", "3", "x", "4", "123", "73"};
        for (int i = 0; i < 3; i++) {
            a.findViewById(images[i]).performClick();
            // Each image click starts a game screen whose intent play builds into a
            // ReplaceActivity.
            play(shadowOf(a).getNextStartedActivity(), numbers[2 * i], numbers[2 * i + 1]);
        }
        assertTrue(bids().startsWith("73,4,3,"));
    }
}
