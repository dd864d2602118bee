/*
 * Robolectric tests of the exit screen Fadu_closeact, which Back on the home screen opens. They
 * cover the grid of promoted apps read from the server that PromoStandIn runs, taps that open a
 * store page and add a like, and the yes/no/rate panel that a second Back shows. They also cover
 * the privacy menu item and an empty grid when the server cannot be reached. exit() and next() are
 * the shared steps, and grid and tapAndAwaitLike come from HomeTest.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import static com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.HomeTest.grid;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.Fadu_Latest_Main_Activity;
import com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.HomeTest;
import com.brasanor.gangstar.photo.editor.Journey;
import com.brasanor.gangstar.photo.editor.PromoStandIn;
import com.brasanor.gangstar.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

/** Exit screen, reached by Back on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * Presses Back on home and builds the activity home asked for, failing unless it is
     * Fadu_closeact.
     */
    static Fadu_closeact exit(Fadu_Latest_Main_Activity home) throws Exception {
        home.onBackPressed();
        return Journey.next(home, Fadu_closeact.class);
    }

    /**
     * Data URI of the next queued intent, which is removed from the queue; if nothing was started,
     * getNextStartedActivity answers null and this throws NullPointerException.
     */
    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    /** Twelve apps from the server, three to a row, with names and icons. */
    @Test
    public void gridShowsTwelveApps() throws Exception {
        Fadu_Latest_Main_Activity home = Journey.home();
        Fadu_closeact exit = exit(home);
        grid(exit.recyclerView, 12, R.id.fadu_img_ads, R.id.fadu_txt_ads);
        assertEquals(home.getResources().getDisplayMetrics().widthPixels / 2, exit.imageSize);
    }

    /** A tap opens the app's store page and the server counts a like for it. */
    @Test
    public void tapOpensStoreAndLikes() throws Exception {
        Fadu_closeact exit = exit(Journey.home());
        HomeTest.tapAndAwaitLike(grid(exit.recyclerView, 12, 0, R.id.fadu_txt_ads), 4, 5);
        assertEquals("http://play.google.com/store/apps/details?id=com.example.promo.app5", next(exit));
    }

    /** Back shows yes/no/rate; rate opens the store page, No returns home, Yes the exit data screen. */
    @Test
    public void backPanelChoices() throws Exception {
        Fadu_closeact exit = exit(Journey.home());
        // The panel starts hidden, and the first Back must show it rather than finish the screen.
        View panel = exit.findViewById(R.id.fadu_layout1);
        assertEquals(View.GONE, panel.getVisibility());
        exit.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(exit.isFinishing());
        // Rate opens this app's own store page and leaves the screen open.
        exit.findViewById(R.id.fadu_text_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + exit.getPackageName(), next(exit));
        exit.findViewById(R.id.fadu_text_no).performClick();
        assertTrue(exit.isFinishing());
        // No returned to the home screen, so a fresh exit screen is reached from there to try the
        // Yes path.
        exit = exit(Journey.next(exit, Fadu_Latest_Main_Activity.class));
        exit.onBackPressed();
        exit.findViewById(R.id.fadu_text_yes).performClick();
        assertTrue(exit.isFinishing());
        Journey.next(exit, Fadu_exitdata.class);
    }

    /** The menu's privacy item opens the privacy page. */
    @Test
    public void menuOpensPrivacy() throws Exception {
        Fadu_closeact exit = exit(Journey.home());
        Journey.menu(exit, R.id.img_privacy);
        assertEquals("http://privacy.example/privacypolicy", next(exit));
    }

    /** With no server the grid stays empty and Back and Yes still work. */
    @Test
    public void noServerLeavesEmptyGrid() throws Exception {
        Fadu_Latest_Main_Activity home = Journey.home();
        // Binds a free port and closes it again so nothing listens there; pointing the proxy at
        // that port makes every promo request fail to connect.
        ServerSocket s = new ServerSocket(0);
        s.close();
        try {
            PromoStandIn.useProxy(s.getLocalPort());
            Fadu_closeact exit = exit(home);
            grid(exit.recyclerView, 0, 0, 0);
            exit.onBackPressed();
            exit.findViewById(R.id.fadu_text_yes).performClick();
            Journey.next(exit, Fadu_exitdata.class);
        } finally {
            PromoStandIn.start();
        }
    }
}
