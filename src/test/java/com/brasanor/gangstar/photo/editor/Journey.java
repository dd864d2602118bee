/*
 * Test helpers that walk the app on Robolectric the way a user would. home() starts the promo
 * server and the home activity, gallery() and editor() tap onward from it, and next() turns the
 * intent an activity just started into the real next activity. settle() follows each step so
 * looper tasks and short background work finish first. picture() makes the known red-and-blue
 * bitmap, and pick() returns it through a content URI as a gallery app would.
 */
package com.brasanor.gangstar.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.Fadu_Latest_Main_Activity;
import com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.Fadu_ShareActivity;
import com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.Fadu_photo_editing;
import com.brasanor.gangstar.photo.editor.Fadu_gallery.Fadu_MainActivity1;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Walks the screens as a user does, from the home screen that the splash opens (SplashTest covers
 * the splash itself): each step taps the control and starts the activity that it asked for.
 */
public final class Journey {

    /** Runs what is due on the main looper, waiting for worker threads a little between runs. */
    public static void settle() throws InterruptedException {
        // Five rounds of idle-then-sleep give worker threads about 100 ms in all to post their
        // results, and the final idle runs whatever they posted during the last sleep; slower work
        // is not awaited.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that {@code from} asked for last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // Consumes the queued intent, so calling next twice for one start fails, and a missing
        // intent throws NullPointerException rather than failing the assert.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the views are attached
        // and laid out before the test reads their sizes.
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        return activity;
    }

    public static Fadu_Latest_Main_Activity home() throws Exception {
        // The server and proxy are in place before the home screen is created, so its first
        // requests already reach the server.
        PromoStandIn.start();
        return Robolectric.buildActivity(Fadu_Latest_Main_Activity.class).setup().visible().get();
    }

    public static Fadu_MainActivity1 gallery() throws Exception {
        Fadu_Latest_Main_Activity home = home();
        home.findViewById(R.id.start).performClick();
        return next(home, Fadu_MainActivity1.class);
    }

    /** A plain test picture: a red frame with a blue middle. */
    public static Bitmap picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The blue block spans a quarter to three quarters of each side, with the end excluded;
        // for 200x300 that is x 50..149 and y 75..224.
        for (int x = width / 4; x < width * 3 / 4; x++) {
            for (int y = height / 4; y < height * 3 / 4; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        return bitmap;
    }

    /** Taps Gallery and answers the pick with {@code picture} as the gallery app would. */
    public static void pick(Fadu_MainActivity1 gallery, Bitmap picture) {
        gallery.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/77");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG at quality 100 is lossless, so the decoded picture keeps exactly the red and blue
        // that the checks expect.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registers the bytes under the URI with the shadow ContentResolver, so the activity
        // reading that URI gets this picture.
        shadowOf(gallery.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    public static Fadu_photo_editing editor() throws Exception {
        Fadu_MainActivity1 gallery = gallery();
        pick(gallery, picture(200, 300));
        return next(gallery, Fadu_photo_editing.class);
    }

    /** Taps Save in the editor's menu and opens the share screen. */
    public static Fadu_ShareActivity share(Fadu_photo_editing editor) throws InterruptedException {
        menu(editor, R.id.action_save);
        return next(editor, Fadu_ShareActivity.class);
    }

    /** Taps a list's child at its centre as a finger does (ACTION_DOWN, then ACTION_UP). */
    public static void tapChild(RecyclerView list, View child) throws InterruptedException {
        // The centre comes from the child's layout bounds in the list's coordinates, and both
        // events share one down time; the 50 ms gap keeps the gesture a tap rather than a long
        // press.
        float x = (child.getLeft() + child.getRight()) / 2f, y = (child.getTop() + child.getBottom()) / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Selects a menu item by id, as a tap on it does. */
    public static boolean menu(Activity activity, int id) {
        // Calls onOptionsItemSelected directly with a RoboMenuItem, so no menu is inflated and the
        // answer is the activity's handled flag.
        return activity.onOptionsItemSelected(new RoboMenuItem(id));
    }
}
