/*
 * Launches the manifest's launcher activity and checks that it copies ad settings from a JSON
 * database file into SessionManager, then opens MainActivity and finishes. Each test sets the
 * firebase.database.file property before launch, because the database read looks up that path when
 * it runs. The @After method clears the property so later tests fall back to the default file. The
 * cases are a full REFACE node, a file that cannot be read, and a document with no REFACE node.
 */
package com.ixnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixnolio.Utils.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void clearDatabaseFile() {
        System.clearProperty("firebase.database.file");
    }

    /** Starts the manifest's launcher activity as a phone would and lets its database read arrive. */
    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The class comes from the package manager's launch intent, so the first test's class
        // check also proves that SplashActivity is the manifest's launcher.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(activityClass, launcher).setup().get();
        // Idling the main looper runs the tasks already posted there, including the database read,
        // so the settings are stored before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Waits out the splash timer and checks that the home screen opens and the splash finishes. */
    private void assertOpensHome(Activity splash) throws InterruptedException {
        Intent next = null;
        // Polls every 100 ms up to 150 times, about 15 seconds, and stops at the first started
        // activity. If nothing starts, the assertion below fails with its message.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("MainActivity was not started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherCopiesAdSettingsThenOpensHome() throws Exception {
        File database = File.createTempFile("database", ".json");
        database.deleteOnExit();
        // ad_appid_google is written to the file but never asserted.
        Files.write(database.toPath(), ("{\"REFACE\": {\"ad_network\": \"admob\", \"ad_appid_google\": \"app-1\","
                + " \"ad_banner_google\": \"g-banner\", \"ad_banner2_google\": \"g-banner2\","
                + " \"ad_interstial_google\": \"g-inter\", \"native_ad_google\": \"g-native\","
                + " \"native_banner_fb\": \"f-banner\", \"inter_fb\": \"f-inter\", \"native_ad_fb\": \"f-native\"}}")
                .getBytes("UTF-8"));
        System.setProperty("firebase.database.file", database.getPath());

        Activity splash = launch();
        assertEquals(SplashActivity.class, splash.getClass());

        SessionManager session = new SessionManager(splash);
        assertEquals("admob", session.getAd_network());
        assertEquals("g-banner", session.getAd_banner_google());
        assertEquals("g-banner2", session.getAd_banner2_google());
        assertEquals("g-inter", session.getAd_interstial_google());
        assertEquals("g-native", session.getNative_ad_google());
        assertEquals("f-banner", session.getNative_banner_fb());
        assertEquals("f-inter", session.getInter_fb());
        assertEquals("f-native", session.getNative_ad_fb());
        // The node lacks native_banner2_fb, so that setting stays empty.
        assertEquals("", session.getNative_banner2_fb());

        assertOpensHome(splash);
    }

    @Test
    public void unreadableDatabaseKeepsDefaultsAndStillOpensHome() throws Exception {
        // The file does not exist, so the read fails. The settings keep their empty defaults and
        // the home screen must still open.
        System.setProperty("firebase.database.file", new File("target", "no-such-database.json").getPath());

        Activity splash = launch();

        assertEquals("", new SessionManager(splash).getAd_network());
        assertOpensHome(splash);
    }

    @Test
    public void missingSettingsNodeKeepsDefaults() throws Exception {
        File database = File.createTempFile("database", ".json");
        database.deleteOnExit();
        // An empty object parses, but it has no REFACE node, so nothing is copied. This case does
        // not wait for the home screen.
        Files.write(database.toPath(), "{}".getBytes("UTF-8"));
        System.setProperty("firebase.database.file", database.getPath());

        Activity splash = launch();

        assertEquals("", new SessionManager(splash).getAd_network());
    }

}
