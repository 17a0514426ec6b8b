package com.BeldeRel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.BeldeRel.Activity.MainActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as a phone would, with Robolectric as the host: runs the Firebase init provider,
 * starts the launcher activity, lets the 4 s splash run, starts the screen it opens and prints it.
 * Run with: mvn -q test -Dtest=Launch [-Dmember=ID] [-Dapi.url=URL]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.BeldeRel.firebaseinitprovider");
        if (System.getProperty("member") != null) {
            ServerTestBase.saveMember(System.getProperty("member"));
        }
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup();
        System.out.println("Splash done; reached " + next.getComponent().getShortClassName());
    }
}
