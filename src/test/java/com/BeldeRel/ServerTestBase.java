package com.BeldeRel;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in (stubs/server.py) on a free port for each test class and points the
 * app's api.url setting at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    static Process server;
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProcessBuilder("python3", "stubs/server.py", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        url = line.substring(line.indexOf("http"));
        System.setProperty("api.url", url);
    }

    @Before
    public void serverWorks() {
        serverFails(false);
    }

    /** Points the app at a path the server doesn't know, so that every call gets HTTP 404, or back. */
    public static void serverFails(boolean fails) {
        System.setProperty("api.url", url + (fails ? "down/" : ""));
    }

    /**
     * ViewModelProvider keeps its factory, and with it the first test's Application, in a static
     * field; on a phone there is one Application per process, so each test starts with none.
     */
    @Before
    public void forgetViewModelFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            looper.poll(100);
            looper.idle();
        }
    }

    /** Saves the member as logged in, as LoginActivity does. */
    public static void saveMember(String memberId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE)
                .edit().putString("CustomerId", memberId).commit();
    }
}
