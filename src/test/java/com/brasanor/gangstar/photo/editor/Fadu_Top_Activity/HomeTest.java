/*
 * Drives the home activity under Robolectric and checks its promo grid, rating prompt, options
 * menu, Start and title buttons, and Back. Most tests get the activity from Journey.home(). grid()
 * is the shared waiting check: it blocks until the adapter and the cell icons arrive.
 * tapAndAwaitLike polls PromoStandIn's like counter after a tap. launch() writes the rater's
 * launch count and first-launch time into the APP_rater preferences before each home build, so
 * every rater case depends on that write coming before Journey.home(). shortListOrNoServer points
 * PromoStandIn elsewhere and restores it in finally.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasanor.gangstar.photo.editor.Fadu_exit.Fadu_closeact;
import com.brasanor.gangstar.photo.editor.Fadu_gallery.Fadu_MainActivity1;
import com.brasanor.gangstar.photo.editor.Journey;
import com.brasanor.gangstar.photo.editor.PromoStandIn;
import com.brasanor.gangstar.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

/** Home screen: promo grid, rating dialog, menu, Start and Back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * menuRateAndShare appends the package name to this prefix, giving the exact link expected
     * from both Rate and Share.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /** Waits for the grid's adapter and the icons of its shown cells; checks three columns. */
    public static RecyclerView grid(RecyclerView grid, int count, int icon, int name) throws Exception {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, settling between sleeps,
        // because the adapter is attached only once the list has arrived asynchronously.
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            Journey.settle();
        }
        assertEquals(count, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Checks at most the first six positions. With count 3 it checks positions 0 to 2, and
        // with count 0 the loop is skipped, so an empty grid passes on the item count alone.
        for (int p = 0; p < Math.min(count, 6); p++) {
            View cell = grid.findViewHolderForAdapterPosition(p).itemView;
            // Cell names are numbered from 1 in order, so position 2 must read Promo App 3.
            assertEquals("Promo App " + (p + 1), ((TextView) cell.findViewById(name)).getText().toString());
            // A cell starts a new row exactly when its position is a multiple of three. For p = 3
            // its top must lie below child 2, while for p = 1 or 2 it must not. The comparison
            // uses getChildAt(p - 1), so it relies on child order matching adapter order.
            assertEquals(p % 3 == 0, p == 0 || cell.getTop() > grid.getChildAt(p - 1).getTop());
            // Icon loading is awaited cell by cell. Passing icon 0 skips both this wait and the
            // check below, as shortListOrNoServer does.
            for (int i = 0; icon != 0 && i < 200 && ((ImageView) cell.findViewById(icon)).getDrawable() == null; i++) {
                Thread.sleep(50);
                Journey.settle();
            }
            assertTrue(icon == 0 || ((ImageView) cell.findViewById(icon)).getDrawable() != null);
        }
        return grid;
    }

    /** Taps a grid cell at its centre and waits for the server to count one more like for id. */
    public static void tapAndAwaitLike(RecyclerView grid, int position, int id) throws Exception {
        // The count is read first, so the wait below looks for an increase of exactly one whatever
        // likes came before.
        int before = PromoStandIn.likes(id);
        Journey.tapChild(grid, grid.findViewHolderForAdapterPosition(position).itemView);
        // Allows up to about ten seconds for the like request to reach the server.
        for (int i = 0; i < 200 && PromoStandIn.likes(id) == before; i++) {
            Thread.sleep(50);
            Journey.settle();
        }
        assertEquals(before + 1, PromoStandIn.likes(id));
    }

    /** Builds home on a fresh launch and answers the rating dialog it shows, or null. */
    static Dialog launch(long count, long firstAgo) throws Exception {
        // commit() writes synchronously, so both values are in place before Journey.home() builds
        // the activity. The first launch is backdated by subtracting firstAgo from now.
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_rater", 0).edit().putLong("launch_count", count)
                .putLong("date_firstlaunch", System.currentTimeMillis() - firstAgo).commit();
        // Remembering the latest dialog before the build separates a dialog left over from an
        // earlier launch from a new one. Only a new dialog that is showing is returned.
        Dialog old = ShadowDialog.getLatestDialog();
        Journey.home();
        Dialog d = ShadowDialog.getLatestDialog();
        return d != old && d.isShowing() ? d : null;
    }

    /** Six apps three to a row, with names and icons. */
    @Test
    public void gridShowsSixApps() throws Exception {
        grid(Journey.home().recyclerView, 6, R.id.app_icon, R.id.app_naming);
    }

    /** A tap opens the app's store page and the server counts a like for it. */
    @Test
    public void tapOpensStoreAndLikes() throws Exception {
        Fadu_Latest_Main_Activity home = Journey.home();
        // Position 2 is the third cell, so the like is expected for id 3 and the started link for
        // com.example.promo.app3.
        tapAndAwaitLike(grid(home.recyclerView, 6, R.id.app_icon, R.id.app_naming), 2, 3);
        assertEquals("http://play.google.com/store/apps/details?id=com.example.promo.app3",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** Fewer than six entries keep what was read; no server leaves the grid empty. */
    @Test
    public void shortListOrNoServer() throws Exception {
        File json = File.createTempFile("apps", ".json");
        json.deleteOnExit();
        // Keeps only the first four lines of the stub list. The test expects these to yield three
        // entries, showing that a short list is used as read rather than rejected.
        Files.write(json.toPath(), Files.readAllLines(new File("stubs/promo/apps.json").toPath()).subList(0, 4));
        try {
            // Points the promo source at a new server serving the short file. The activity is then
            // built directly rather than through Journey.home().
            PromoStandIn.useProxy(PromoStandIn.launch(json.getPath()));
            Fadu_Latest_Main_Activity home = Robolectric.buildActivity(Fadu_Latest_Main_Activity.class).setup().visible().get();
            grid(home.recyclerView, 3, 0, R.id.app_naming);
            // Binding port 0 takes a free port, and closing it leaves nothing listening there, so
            // every request sent through that proxy port fails to connect.
            ServerSocket s = new ServerSocket(0);
            s.close();
            PromoStandIn.useProxy(s.getLocalPort());
            home = Robolectric.buildActivity(Fadu_Latest_Main_Activity.class).setup().visible().get();
            // With no server the grid must still be present but hold zero items. Count 0 means no
            // cells are checked.
            grid(home.recyclerView, 0, 0, 0);
        } finally {
            // Restores the normal server even when an assertion fails, so later tests still see
            // the six-app list.
            PromoStandIn.start();
        }
    }

    /** The rater: third launch and a day after the first; Later and Cancel only close; Rate stops it. */
    @Test
    public void raterRules() throws Exception {
        long day = 86_400_000L;
        // One launch is too few even two days after the first, so no dialog appears.
        assertNull(launch(1, 2 * day));
        // Two launches but only eight hours since the first: still no dialog.
        assertNull(launch(2, day / 3));
        // A stored count of 2 and one day and one minute since the first launch meet both rules,
        // so the dialog appears.
        Dialog d = launch(2, day + 60_000);
        // Later closes the dialog without stopping the prompt.
        d.findViewById(R.id.later).performClick();
        assertFalse(d.isShowing());
        // Because Later left the prompt active, a fourth launch shows it again.
        d = launch(4, 2 * day);
        d.findViewById(R.id.cancel).performClick();
        assertFalse(d.isShowing());
        // Cancel also left the prompt active, so a fifth launch shows it once more.
        d = launch(5, 2 * day);
        // The market link is started on the application context, which is why the started intent
        // is read from the application's shadow.
        d.findViewById(R.id.star_rate).performClick();
        assertFalse(d.isShowing());
        assertEquals("market://details?id=com.brasanor.gangstar.photo.editor",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // After Rate, no later launch prompts, even at count 6 and three days.
        assertNull(launch(6, 3 * day));
    }

    /** Rate with no app for the store link: the dialog still closes and the prompt stops. */
    @Test
    public void rateWithoutStoreApp() throws Exception {
        Dialog d = launch(3, 2 * 86_400_000L);
        // With activity checking on, starting an intent that no activity handles throws, so the
        // market link fails as it does on a device without a store app. Checking is turned off
        // again before the next launch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        d.findViewById(R.id.star_rate).performClick();
        assertFalse(d.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Rate stopped the prompt even though the store could not be opened.
        assertNull(launch(4, 3 * 86_400_000L));
    }

    /** Menu: Rate opens the store page, Share sends the store link through a chooser. */
    @Test
    public void menuRateAndShare() throws Exception {
        Fadu_Latest_Main_Activity home = Journey.home();
        String link = STORE + home.getPackageName();
        RoboMenu menu = new RoboMenu(home);
        // Calling onCreateOptionsMenu on a RoboMenu shows that both items are inflated.
        // Journey.menu then selects them by id.
        assertTrue(home.onCreateOptionsMenu(menu));
        assertNotNull(menu.findItem(R.id.action_rate));
        assertNotNull(menu.findItem(R.id.img_share));
        assertTrue(Journey.menu(home, R.id.action_rate));
        // Rate starts a plain ACTION_VIEW on the https link built from STORE.
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(link, rate.getDataString());
        assertTrue(Journey.menu(home, R.id.img_share));
        // Share starts a chooser, so the SEND intent is the chooser's EXTRA_INTENT and the link
        // travels as EXTRA_TEXT.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Start and the title open the gallery screen. */
    @Test
    public void startAndTitleOpenGallery() throws Exception {
        Fadu_Latest_Main_Activity home = Journey.home();
        home.findViewById(R.id.start).performClick();
        Journey.next(home, Fadu_MainActivity1.class);
        // The title text must behave as a second Start button.
        home.findViewById(R.id.text_realPP).performClick();
        Journey.next(home, Fadu_MainActivity1.class);
    }

    /** Back on home opens the exit screen. */
    @Test
    public void backOpensExit() throws Exception {
        Fadu_Latest_Main_Activity home = Journey.home();
        home.onBackPressed();
        // Back must finish home, not just leave it, and must start Fadu_closeact.
        assertTrue(home.isFinishing());
        Journey.next(home, Fadu_closeact.class);
    }
}
