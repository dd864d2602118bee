/*
 * Exercises stickers on the editor screen: adding one from each of five strips, then moving,
 * scaling, turning and removing it with touch events, hiding its controls, and what Save captures.
 * Touches go to the window's decor view at screen coordinates, so they pass through the real view
 * tree. mid() converts a view's centre, translation included, into those coordinates. Each new
 * sticker becomes the last child of imageLayerContainer, which is how add() finds it.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.Faduclipboard.Fadu_Stickart;
import com.brasanor.gangstar.photo.editor.Journey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stickers from the five strips, moved, resized, turned, removed, saved. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    Fadu_photo_editing e;

    @Before
    public void open() throws Exception {
        e = Journey.editor();
    }

    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A single-pointer event stamped with the current uptime, with meta state 0.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** Drags a finger across the screen from (x0, y0) to (x1, y1). */
    static void drag(Activity a, float x0, float y0, float x1, float y1) throws InterruptedException {
        View root = a.getWindow().getDecorView();
        touch(root, MotionEvent.ACTION_DOWN, x0, y0);
        // A single move jumps straight to the end point, and the finger lifts there.
        touch(root, MotionEvent.ACTION_MOVE, x1, y1);
        touch(root, MotionEvent.ACTION_UP, x1, y1);
        // Settling lets posted work and layout finish before the next check.
        Journey.settle();
    }

    static void tap(Activity a, float[] p) throws InterruptedException {
        // A drag that starts and ends at the same point acts as a tap.
        drag(a, p[0], p[1], p[0], p[1]);
    }

    /** Screen point of v's centre moved by (dx, dy). */
    static float[] mid(View v, float dx, float dy) {
        int[] l = new int[2];
        ((View) v.getParent()).getLocationOnScreen(l);
        return new float[]{l[0] + v.getLeft() + v.getTranslationX() + v.getWidth() / 2f + dx,
                l[1] + v.getTop() + v.getTranslationY() + v.getHeight() / 2f + dy};
    }

    static void tapItem(View tool, RecyclerView strip, int i) throws InterruptedException {
        tool.performClick();
        Journey.settle();
        // The tool click opens its strip before the cell is tapped.
        Journey.tapChild(strip, strip.getChildAt(i));
    }

    Fadu_Stickart add(View tool, RecyclerView strip, int i) throws InterruptedException {
        tapItem(tool, strip, i);
        // The newest layer is the last child.
        return (Fadu_Stickart) e.imageLayerContainer.getChildAt(e.imageLayerContainer.getChildCount() - 1);
    }

    static Bitmap picture(Fadu_Stickart s) {
        // Child 1 of a sticker holds its picture.
        return ((BitmapDrawable) ((ImageView) s.getChildAt(1)).getDrawable()).getBitmap();
    }

    /** Each strip's tapped item adds a sticker showing that asset. */
    @Test
    public void eachStripAddsItsPicture() throws Exception {
        View[] tools = {e.stickerImage, e.capItem, e.chainItem, e.gogglesItem, e.goldItem};
        RecyclerView[] strips = {e.stickerRecycler, e.capRecycler, e.chainRecycler, e.gogglesRecycler, e.goldRecycler};
        String[] dirs = {"stickers", "cap", "chain", "goggles", "gold"};
        for (int i = 0; i < 5; i++) {
            // Item 1 is tapped in each strip, so the expected file is the second name listed in
            // that asset folder.
            Fadu_Stickart s = add(tools[i], strips[i], 1);
            // Stickers from earlier strips stay, so the count grows by one per strip.
            assertEquals(i + 1, e.imageLayerContainer.getChildCount());
            // The new sticker also becomes the editor's stickerView.
            assertSame(s, e.stickerView);
            String name = dirs[i] + "/" + e.getAssets().list(dirs[i])[1];
            // Compares pixels with the decoded asset and names the asset in the failure message.
            assertTrue(name, picture(s).sameAs(BitmapFactory.decodeStream(e.getAssets().open(name))));
        }
    }

    /** Body drag moves, handle drags resize and turn about the centre, the remove handle removes. */
    @Test
    public void stickerMovesResizesTurnsAndGoes() throws Exception {
        Fadu_Stickart s = add(e.stickerImage, e.stickerRecycler, 0);
        float[] c = mid(s, 0, 0);
        // Dragging the body moves the sticker by the finger's offset, 75 by 80.
        drag(e, c[0], c[1], c[0] + 75, c[1] + 80);
        assertEquals(75f, s.getTranslationX(), 0.5f);
        assertEquals(80f, s.getTranslationY(), 0.5f);
        // d is the per-axis offset from the centre to the centre of a corner handle: half of the
        // sticker width less one handle width.
        float d = (s.getWidth() - s.rotateButton.getWidth()) / 2f;
        c = mid(s, 0, 0);
        // The top-right handle is dragged to the bottom-right. About the centre that point turns
        // from −45° to +45°, which is a 90° clockwise turn.
        drag(e, c[0] + d, c[1] - d, c[0] + d, c[1] + d);
        assertEquals(90f, s.getRotation(), 0.5f);
        // The bottom-left handle is dragged outward along its diagonal from d to 1.5d. Its
        // distance from the centre grows 1.5 times, so the scale becomes 1.5 while rotation and
        // translation stay as they were.
        drag(e, c[0] - d, c[1] + d, c[0] - 1.5f * d, c[1] + 1.5f * d);
        assertEquals(1.5f, s.getScaleX(), 0.01f);
        assertEquals(1.5f, s.getScaleY(), 0.01f);
        assertEquals(90f, s.getRotation(), 0.5f);
        assertEquals(75f, s.getTranslationX(), 0.5f);
        // After the 90° clockwise turn, the handle that began at the top-left sits at the
        // top-right, now 1.5d out. Tapping there must remove the sticker from its parent.
        tap(e, mid(s, 1.5f * d, -1.5f * d));
        assertNull(s.getParent());
    }

    /** A tap on the picture's background hides every sticker's controls; a tap on one shows them. */
    @Test
    public void backgroundTapHidesEveryStickersControls() throws Exception {
        Fadu_Stickart a = add(e.stickerImage, e.stickerRecycler, 0), b = add(e.capItem, e.capRecycler, 0);
        float[] c = mid(b, 0, 0);
        // Moves b away from a so the two stickers don't overlap.
        drag(e, c[0], c[1], c[0] + 140, c[1] + 110);
        View box = e.imageLayerContainer;
        // Taps a point 10 px inside the container's bottom-left corner, clear of both stickers.
        tap(e, mid(box, 10 - box.getWidth() / 2f, box.getHeight() / 2f - 10));
        for (Fadu_Stickart s : new Fadu_Stickart[]{a, b}) {
            for (View v : new View[]{s.removeButton, s.rotateButton, s.scaleButton, s.borderView}) {
                assertEquals(View.GONE, v.getVisibility());
            }
        }
        // Tapping a selects only a, and b's controls stay hidden.
        tap(e, mid(a, 0, 0));
        assertEquals(View.VISIBLE, a.scaleButton.getVisibility());
        assertEquals(View.GONE, b.scaleButton.getVisibility());
    }

    /** What Save captures: the drawing Robolectric records for the bitmap, as native graphics may be missing. */
    static String drawn(Bitmap b) {
        // Robolectric's bitmap shadow keeps a text record of what was drawn into the bitmap, and
        // the tests search that text.
        return shadowOf(b).getDescription();
    }

    /** Save's capture holds the sticker's picture but none of its controls. */
    @Test
    public void saveCapturesStickersWithoutControls() throws Exception {
        Fadu_Stickart s = add(e.stickerImage, e.stickerRecycler, 0);
        // Cleared so the checks below can only see a bitmap made by this share.
        EditorState.shareBitmap = null;
        // A direct capture while the sticker is selected does record its remove handle, which
        // shows the search would catch controls if they were drawn.
        assertTrue(drawn(Fadu_photo_editing.captureView(e.saveRelative)).contains("drawable/handle_remove"));
        Journey.share(e);
        String saved = drawn(EditorState.shareBitmap);
        // Saving through Journey.share must leave out every handle drawable.
        assertFalse(saved, saved.contains("drawable/handle_"));
        assertEquals(View.GONE, s.borderView.getVisibility());
        View p = s.getChildAt(1);
        // The picture child must be drawn at its own position within the sticker.
        assertTrue(saved, saved.contains("Bitmap at (" + p.getLeft() + "," + p.getTop() + ")"));
    }
}
