/*
 * Launches the app's launcher activity from the package manager's launch intent and checks where
 * it leads. setOnline controls the active network the splash reads. Online, the splash finishes
 * after its delay and starts home. Offline, it shows a retry dialog that closes only once a retry
 * finds a network. awaitNext idles the main looper while real time passes, because the delay runs
 * in wall-clock time.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.brasanor.gangstar.photo.editor.PromoStandIn;
import com.brasanor.gangstar.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The start: the host launches Fadu_SplashActivity, which opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        // PromoStandIn.start() runs before every test, so home has a promo source when the online
        // test builds it.
        PromoStandIn.start();
    }

    /** Launches the app's launcher activity as the host does. */
    static ActivityController<Fadu_SplashActivity> launch() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails if the manifest's launcher entry is not the splash activity.
        assertEquals(Fadu_SplashActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(Fadu_SplashActivity.class, main).setup();
    }

    /** Waits out SplashDelayTask's three seconds and runs its onPostExecute. */
    static Intent awaitNext(Fadu_SplashActivity splash) throws InterruptedException {
        // Sleeps up to 100 times for 100 ms, ten seconds in all, idling the main looper each time
        // so the delayed result gets delivered. It stops as soon as the splash is finishing.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online sets a connected, available Wi-Fi network as active. Offline sets no active
        // network at all.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void onlineOpensHomeAfterThreeSeconds() throws Exception {
        setOnline(true);
        long start = System.currentTimeMillis();
        Fadu_SplashActivity splash = launch().get();
        // Right after setup the splash must still be running.
        assertFalse(splash.isFinishing());
        Intent next = awaitNext(splash);
        assertTrue(splash.isFinishing());
        // At least three seconds of real time must pass before home is started.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(Fadu_Latest_Main_Activity.class.getName(), next.getComponent().getClassName());
        // Building home from the very intent the splash sent proves that intent opens a screen
        // whose Start button is shown.
        Fadu_Latest_Main_Activity home = Robolectric.buildActivity(Fadu_Latest_Main_Activity.class, next).setup().get();
        assertTrue(home.findViewById(R.id.start).isShown());
    }

    @Test
    public void offlineShowsRetryDialogUntilNetworkReturns() throws Exception {
        setOnline(false);
        Fadu_SplashActivity splash = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retry while still offline keeps the dialog open and the splash running.
        dialog.findViewById(R.id.retry).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());

        setOnline(true);
        // Once online, Retry closes the dialog and the delayed start of home follows.
        dialog.findViewById(R.id.retry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Fadu_Latest_Main_Activity.class.getName(), awaitNext(splash).getComponent().getClassName());
    }
}
