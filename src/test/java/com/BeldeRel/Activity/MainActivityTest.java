/*
 * Checks where the splash screen goes next under Robolectric. Each test starts MainActivity with
 * an intent, runs the main looper past the splash delay and reads which activity was launched. One
 * test passes a dynamic link and checks the referral fields in CustomerDetails, and that a saved
 * member reaches the home page instead of login. The other starts without a link and checks that
 * ReferAppData is reset.
 */
package com.BeldeRel.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.BeldeRel.ServerTestBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * CustomerDetails preferences of the test application, read by both tests; saveMember writes
     * its CustomerId key into the same file.
     */
    SharedPreferences details;

    @Before
    public void setUp() {
        // Runs the Firebase init provider before any activity is built, as app start-up would.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.BeldeRel.firebaseinitprovider");
        details = RuntimeEnvironment.getApplication().getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE);
    }

    /**
     * Builds and resumes the splash, advances the looper clock 4 s so its delayed launch runs,
     * asserts the splash finished, then returns the next started activity's class name; if nothing
     * was started, getNextStartedActivity gives null and this throws.
     */
    private String splashOpens(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginOrHomeAndStoresReferral() {
        Intent link = new Intent();
        // Packs DynamicLinkData into the intent extra under the key the dynamic-links library
        // reads, so the splash sees a link that ends in 123.
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, "https://example.com/x*123", 0, 0L, null, null),
                link, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        assertEquals(LoginActivity.class.getName(), splashOpens(link));
        // Pumps the looper until the key exists instead of asserting at once, since the test does
        // not count on it being written before the next screen starts.
        ServerTestBase.waitFor(() -> details.contains("referid"));
        assertEquals("123", details.getString("referid", ""));
        assertTrue(details.getBoolean("isReferal", false));

        // The same link with a member id saved sends the splash to HomePageActivity instead of
        // LoginActivity.
        ServerTestBase.saveMember("1");
        assertEquals(HomePageActivity.class.getName(), splashOpens(link));
    }

    @Test
    public void plainStartResetsReferAppData() {
        SharedPreferences refer = RuntimeEnvironment.getApplication().getSharedPreferences("ReferAppData", Context.MODE_PRIVATE);
        // commit writes synchronously, so the seeded values are in place before the splash starts.
        refer.edit().putString("referid", "9").putBoolean("isReferal", true).commit();
        splashOpens(new Intent());
        // The default true means the wait ends only once isReferal is present and false.
        ServerTestBase.waitFor(() -> !refer.getBoolean("isReferal", true));
        // The default null would fail here, so referid must be kept as an empty string, not
        // removed.
        assertEquals("", refer.getString("referid", null));
        assertFalse(details.contains("referid"));
    }
}
