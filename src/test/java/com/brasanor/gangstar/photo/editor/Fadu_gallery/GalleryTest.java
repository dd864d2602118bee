/*
 * Robolectric tests of the gallery screen Fadu_MainActivity1. A picture picked from the gallery or
 * returned by the camera must open Fadu_photo_editing with that picture in
 * EditorState.frameBitmap. A cancelled, unreadable or empty answer must change nothing. The
 * pictures come from Journey.picture, whose red border and blue centre let assertEditorPicture
 * check both the size and the content after scaling.
 */
package com.brasanor.gangstar.photo.editor.Fadu_gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.Fadu_photo_editing;
import com.brasanor.gangstar.photo.editor.Journey;
import com.brasanor.gangstar.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Gallery screen: a picked or captured picture opens the editor on it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** The editor's picture: scaled to the screen width in height, red frame, blue middle. */
    static void assertEditorPicture(Fadu_photo_editing editor, int width, int height) {
        // The height becomes the display width w and the width scales by the same factor, with
        // integer division rounding down; on a 320-pixel display a 200x300 picture becomes 213 by
        // 320.
        int w = editor.getResources().getDisplayMetrics().widthPixels;
        Bitmap b = EditorState.frameBitmap;
        assertEquals(width * w / height, b.getWidth());
        assertEquals(w, b.getHeight());
        // Pixel (1,1) lies in the red border and the centre lies in the blue block, so scaling
        // must keep the layout and not merely the size.
        assertEquals(Color.RED, b.getPixel(1, 1));
        assertEquals(Color.BLUE, b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
    }

    /** A picture picked from the gallery opens the editor on it. */
    @Test
    public void pickedPictureOpensEditor() throws Exception {
        assertEditorPicture(Journey.editor(), 200, 300);
    }

    /** A camera picture (the thumbnail in "data") opens the editor on it. */
    @Test
    public void capturedPictureOpensEditor() throws Exception {
        Fadu_MainActivity1 gallery = Journey.gallery();
        gallery.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera answers with a Bitmap in the "data" extra rather than a URI, and the editor
        // must open on it.
        shadowOf(gallery).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", Journey.picture(160, 120)));
        assertEditorPicture(Journey.next(gallery, Fadu_photo_editing.class), 160, 120);
    }

    /** A cancelled pick, an unreadable picture or a camera answer without one leave the screen as it was. */
    @Test
    public void cancelledOrUnreadableKeepsScreen() throws Exception {
        Fadu_MainActivity1 gallery = Journey.gallery();
        Bitmap before = EditorState.frameBitmap;
        // Drops intents queued while reaching this screen so the per-round checks start from an
        // empty queue.
        shadowOf(gallery).clearNextStartedActivities();
        Uri missing = Uri.parse("content://media/external/images/media/78"); // nothing to read behind it
        // Three answers in turn: a cancelled gallery pick, a gallery pick whose URI yields
        // nothing, and a camera result with neither data nor extras.
        Intent[] answers = {null, new Intent().setData(missing), new Intent()};
        int[] codes = {Activity.RESULT_CANCELED, Activity.RESULT_OK, Activity.RESULT_OK};
        for (int i = 0; i < 3; i++) {
            gallery.findViewById(i < 2 ? R.id.gallery : R.id.camera).performClick();
            Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
            // The pick intent also heads the plain started-activity queue; taking it here means
            // the null check below sees only what the result handler started.
            assertSame(pick, shadowOf(gallery).getNextStartedActivity());
            shadowOf(gallery).receiveResult(pick, codes[i], answers[i]);
            Journey.settle();
            assertNull(shadowOf(gallery).getNextStartedActivity());
            assertSame(before, EditorState.frameBitmap);
            assertFalse(gallery.isFinishing());
        }
    }
}
