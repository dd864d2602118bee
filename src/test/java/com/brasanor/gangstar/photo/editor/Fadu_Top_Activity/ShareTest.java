/*
 * Checks the share screen reached from the editor: the picture it shows, Download writing a PNG
 * and a MediaStore entry, the four app buttons, the system chooser and Back. setUp registers nine
 * in-memory output streams for media ids 1 to 9 before building the screen, so each image the
 * screen inserts lands in a known stream whose bytes can be inspected. tap() is the common step.
 * It clears toasts and queued activities, clicks, then polls until the work ends in a toast or a
 * started activity, returning that activity or null.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.Journey;
import com.brasanor.gangstar.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The share screen: save, send to an app, the chooser, Back. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Index i holds the bytes written for media id i + 1.
     */
    final List<ByteArrayOutputStream> store = new ArrayList<>();
    Fadu_ShareActivity share;

    @Before
    public void setUp() throws Exception {
        // Nine ids cover the most inserts any single test makes.
        // appTargetsSendImageOrNameTheMissingApp makes eight, two per app.
        for (int i = 1; i <= 9; i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            store.add(out);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerOutputStreamSupplier(Uri.parse("content://media/external/images/media/" + i), () -> out);
        }
        share = Journey.share(Journey.editor());
    }

    /** Taps a target and waits for ShareTask to finish (toast or started activity). */
    Intent tap(int id) throws InterruptedException {
        // Clearing toasts and draining queued activities first means whatever is found afterwards
        // was caused by this click.
        ShadowToast.reset();
        while (shadowOf(share).getNextStartedActivity() != null) ;
        share.findViewById(id).performClick();
        Intent next = null;
        // Allows up to 200 settles. A toast alone ends the loop with next still null, which is how
        // the save and missing-app cases come back as null.
        for (int i = 0; i < 200 && next == null && ShadowToast.getTextOfLatestToast() == null; i++) {
            Journey.settle();
            next = shadowOf(share).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void showsPictureAndDownloadSavesPngAndMediaStore() throws Exception {
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.image_share)).getDrawable()).getBitmap();
        // The screen must show the very bitmap object held in EditorState.shareBitmap.
        assertSame(EditorState.shareBitmap, shown);
        // The file name is formatted to the minute, so the expected name is formed just before the
        // tap.
        SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy_HHmm");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IPL Photo Frame");
        File png = new File(dir, format.format(new Date()) + ".png");
        assertNull(tap(R.id.Down_i_view));
        // If the save crossed into a new minute, the name formed after the tap is used instead.
        if (!png.exists()) png = new File(dir, format.format(new Date()) + ".png");
        assertEquals("Save Succesfully", ShadowToast.getTextOfLatestToast());
        assertFalse(share.progressDialog.isShowing());
        // Bytes 1 to 3 of the PNG file signature spell PNG.
        assertEquals("PNG", new String(Files.readAllBytes(png.toPath()), 1, 3));
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // The file is saved at the shown bitmap's full size.
        assertEquals(shown.getWidth(), saved.getWidth());
        assertEquals(shown.getHeight(), saved.getHeight());
        // Download also inserted into MediaStore, filling the stream for id 1.
        assertTrue(store.get(0).size() > 0);
        // The gallery refuses the next insert: a failure toast, not a crash, and the dialog closes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(
                Uri.parse("content://media/external/images/media/2"), () -> { throw new IllegalStateException("storage full"); });
        // This insert takes id 2, whose supplier now throws.
        assertNull(tap(R.id.Down_i_view));
        // The toast text is compared exactly as the screen produces it.
        assertEquals("it Seems you Dont Have we", ShadowToast.getTextOfLatestToast());
        assertFalse(share.progressDialog.isShowing());
    }

    @Test
    public void appTargetsSendImageOrNameTheMissingApp() throws Exception {
        // Each row holds the button id as text, the package the send must target, and the name
        // used in the not-installed toast.
        String[][] targets = {{"" + R.id.whate_i_view, "com.whatsapp", "Whatsapp"},
                {"" + R.id.masenger_i_view, "com.facebook.orca", "messenger"},
                {"" + R.id.instra_i_view, "com.instagram.android", "Instagram"},
                {"" + R.id.Fbook_i_view, "com.facebook.katana", "facebook"}};
        // With activity checking on, a send to a package with no matching activity throws. The
        // screen turns that failure into the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int id = 0;
        for (String[] t : targets) {
            // The first tap comes before the app exists, so it must give a toast naming the app
            // and start no activity.
            assertNull(tap(Integer.parseInt(t[0])));
            assertEquals("it Seems you Dont Have " + t[2], ShadowToast.getTextOfLatestToast());
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addDataType("image/*");
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            ComponentName app = new ComponentName(t[1], t[1] + ".Share");
            shadowOf(share.getPackageManager()).addActivityIfNotPresent(app);
            shadowOf(share.getPackageManager()).addIntentFilterForActivity(app, filter);
            Intent sent = tap(Integer.parseInt(t[0]));
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("image/*", sent.getType());
            // The intent targets the package directly rather than going through a chooser.
            assertEquals(t[1], sent.getPackage());
            // Both taps insert an image, so ids advance by two per app. For WhatsApp the failed
            // tap takes id 1 and the sent stream is id 2, then 4, 6 and 8 for the others.
            id += 2;
            assertEquals(Uri.parse("content://media/external/images/media/" + id), sent.getParcelableExtra(Intent.EXTRA_STREAM));
            // store index id - 1 holds the bytes written for media id id.
            assertTrue(store.get(id - 1).size() > 0);
        }
    }

    @Test
    public void shareUsesChooserAndBackReturnsHome() throws Exception {
        // The generic share button wraps its SEND in ACTION_CHOOSER, and tap() returns that
        // wrapper.
        Intent chooser = tap(R.id.sharee_i_view);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        // A fresh screen's first insert is id 1.
        assertEquals(Uri.parse("content://media/external/images/media/1"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        share.onBackPressed();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(Fadu_Latest_Main_Activity.class.getName(), home.getComponent().getClassName());
        // Back returns to home with CLEAR_TOP and finishes the share screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(share.isFinishing());
    }
}
