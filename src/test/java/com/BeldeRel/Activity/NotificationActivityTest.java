package com.BeldeRel.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.BeldeRel.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Drives NotificationActivity's paged list against the test server. The first page loads on start,
 * and a scroll to the last row, a ProgressBar while more may follow, asks for the page after
 * activity.lastid. nextPage waits for lastid to change and for the 2500 ms delay, then reports the
 * adapter count and the last model's type. The tests cover paging to the end, a retry after a
 * failed page, and the empty view for a member with none.
 */
public class NotificationActivityTest extends ServerTestBase {

    /** Waits for the page asked after lastid and for loadMore's 2500 ms; gives rows and last type. */
    private String nextPage(NotificationActivity activity, String lastid) {
        // Pumps the looper until lastid differs from the value the page was asked with, which the
        // tests take as the reply being handled.
        waitFor(() -> !activity.lastid.equals(lastid));
        // Advances the paused looper's clock so the delayed append from loadMore runs; without it
        // the new rows would not be counted yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        int last = activity.notificationListModels.size() - 1;
        // Example: "11 load" is an adapter count of 11 whose last model has type load, the row
        // drawn as a ProgressBar.
        return activity.notificationListAdapter.getItemCount() + " " + activity.notificationListModels.get(last).getType();
    }

    /** Scrolls the list to its last row and returns that row's view. */
    private View scrollToEnd(NotificationActivity activity) {
        int last = activity.notificationListAdapter.getItemCount() - 1;
        // The scroll followed by idle lays out the last row, and it is the scroll that the tests
        // use to ask for the next page.
        activity.list_notification.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, which would
        // throw here.
        return activity.list_notification.findViewHolderForAdapterPosition(last).itemView;
    }

    @Test
    public void pagesLoadOnScrollUntilNoneRemain() {
        saveMember("1");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals("11 load", nextPage(activity, "0"));
        // The first row holds the highest-numbered notice, Notice 25; after the last page the
        // final row is Notice 1.
        assertEquals("Notice 25", ((TextView) activity.list_notification.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        String lastid = activity.lastid;
        assertTrue(scrollToEnd(activity) instanceof ProgressBar);
        assertEquals("21 load", nextPage(activity, lastid));
        lastid = activity.lastid;
        assertTrue(scrollToEnd(activity) instanceof ProgressBar);
        // Third page: 25 rows and a last type of null, so no load row follows and isLoading ends
        // false.
        assertEquals("25 null", nextPage(activity, lastid));
        TextView end = scrollToEnd(activity).findViewById(android.R.id.text1);
        assertEquals("Notice 1", end.getText().toString());
        assertFalse(activity.isLoading);
    }

    @Test
    public void failedPageIsAskedForAgainOnScroll() {
        saveMember("1");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals("11 load", nextPage(activity, "0"));
        String lastid = activity.lastid;
        // With the failing url, the page request gets an HTTP error reply.
        serverFails(true);
        scrollToEnd(activity);
        // Waits for the failed request to clear isLoading before the server is restored; the later
        // nextPage still compares with the lastid saved before the failure.
        waitFor(() -> !activity.isLoading);
        serverFails(false);
        // Scrolling away and back produces a new scroll to the end, so the same page is asked for
        // again.
        activity.list_notification.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scrollToEnd(activity) instanceof ProgressBar);
        assertEquals("21 load", nextPage(activity, lastid));
    }

    @Test
    public void memberWithNoneSeesEmptyView() {
        saveMember("3");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Member 3 has no notifications on the test server, so the default layout shows and the
        // list is hidden.
        waitFor(() -> activity.layout_default.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.list_notification.getVisibility());
    }
}
