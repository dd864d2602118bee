/*
 * Robolectric tests of the editor's text items. Each test gets a fresh editor from open(), adds a
 * TextArt with the text tool through add(), and then drives it: fonts and textures, the colour
 * dialog, touch selection and dragging, and the Save capture. The checks read the item's EditText
 * and where it sits in imageLayerContainer. The gesture helpers tapItem, tap, drag, touch, mid and
 * drawn are not declared here; they come in through the static import of StickerTest. Every step
 * that posts work is followed by Journey.settle(), so queued looper tasks have run before the
 * asserts read state.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import static com.brasanor.gangstar.photo.editor.Fadu_Top_Activity.StickerTest.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.Journey;
import com.brasanor.gangstar.photo.editor.txt.TextArt;
import com.flask.colorpicker.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Text items and the colour picker. */
@RunWith(RobolectricTestRunner.class)
public class TextArtTest {
    /**
     * Editor activity, rebuilt by open() before every test, so no item or dialog carries over from
     * one test to the next.
     */
    Fadu_photo_editing e;

    @Before
    public void open() throws Exception {
        e = Journey.editor();
    }

    /**
     * Taps the text tool and returns the item the editor holds as current afterwards, so each call
     * returns the item it just added.
     */
    TextArt add() throws InterruptedException {
        e.textImage.performClick();
        Journey.settle();
        return (TextArt) e.textArtView;
    }

    /**
     * Depth-first search for the first view of the given type, checking the view itself before its
     * children; it answers null when nothing matches. The loop condition re-tests for ViewGroup on
     * each pass, so a leaf view ends the loop at once.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** Text adds "Double tap to edit"; a font and a texture from their strips restyle it. */
    @Test
    public void textToolAddsItemThatFontAndTextureRestyle() throws Exception {
        TextArt t = add();
        // The item must be a direct child of imageLayerContainer; index 0 assumes it is the only
        // layer so far.
        assertSame(t, e.imageLayerContainer.getChildAt(0));
        assertEquals("Double tap to edit", t.editText.getText().toString());
        assertEquals(View.VISIBLE, e.textBottomLayout.getVisibility());
        // The old Typeface is kept to compare by identity, so picking font row 1 must install a
        // different Typeface object.
        Typeface before = t.editText.getTypeface();
        tapItem(e.fontTextIcon, e.fontRecycler, 1);
        assertNotSame(before, t.editText.getTypeface());
        // Texture row 0 must put a BitmapShader on the text paint, which fills the glyphs with the
        // texture bitmap.
        tapItem(e.textureIcon, e.textureRecycler, 0);
        assertTrue(t.editText.getPaint().getShader() instanceof BitmapShader);
    }

    /**
     * Returns the latest dialog that ShadowDialog recorded, so it is meaningful only once a text
     * item exists; without one the editor shows a toast instead.
     */
    AlertDialog picker() throws InterruptedException {
        e.colorIcon.performClick();
        Journey.settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks a dialog button by its DialogInterface constant, then settles so the editor's handler
     * has run before the caller asserts.
     */
    static void press(AlertDialog d, int button) throws InterruptedException {
        d.getButton(button).performClick();
        Journey.settle();
    }

    /** Colour icon: a toast without text; with text the wheel's or typed colour is set on OK only. */
    @Test
    public void colourPickerColoursTheText() throws Exception {
        e.colorIcon.performClick();
        assertEquals("Please Add Text First", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        TextArt t = add();
        // A texture goes on first so that the later null-shader check proves that choosing a
        // colour removes it.
        tapItem(e.textureIcon, e.textureRecycler, 0);
        AlertDialog d = picker();
        ColorPickerView wheel = find(d.getWindow().getDecorView(), ColorPickerView.class);
        // The wheel's right edge at mid-height gives atan2(0, positive) = 0 degrees in
        // ColorPickerView. With density 12 that is round(360*12/360) % 12 = 0, so dot 0, hue 0 at
        // full saturation and value, which is Color.RED.
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.getWidth() - 5, wheel.getHeight() / 2f);
        touch(wheel, MotionEvent.ACTION_UP, wheel.getWidth() - 5, wheel.getHeight() / 2f);
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.RED, t.editText.getCurrentTextColor());
        assertNull(t.editText.getPaint().getShader());
        d = picker();
        // Typing a colour updates the wheel, but Cancel must leave the text red, proving the
        // colour is applied only from OK.
        find(d.getWindow().getDecorView(), EditText.class).setText("#FF00FF00");
        press(d, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.RED, t.editText.getCurrentTextColor());
        d = picker();
        find(d.getWindow().getDecorView(), EditText.class).setText("#FF00FF00");
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.GREEN, t.editText.getCurrentTextColor());
    }

    /** An emptied item goes when editing ends; a second item is selected by a tap, raised and dragged. */
    @Test
    public void emptiedItemGoesAndAnotherIsSelectedAndMoved() throws Exception {
        TextArt a = add();
        // Two taps on the centre: the second starts editing, shown by the EditText's focus and the
        // visible scale handle.
        tap(e, mid(a, 0, 0));
        tap(e, mid(a, 0, 0));
        assertTrue(a.editText.hasFocus());
        assertEquals(View.VISIBLE, a.scaleButton.getVisibility());
        a.editText.setText("");
        // Tapping the blur-back image ends editing, and an item emptied while editing must then
        // leave its parent.
        e.blurBackImage.performClick();
        assertNull(a.getParent());
        TextArt b = add(), c = add();
        ViewGroup box = e.imageLayerContainer;
        assertEquals(2, box.getChildCount());
        float[] p = mid(c, 0, 0);
        // Dragging c 130 px down moves it off b, which lies beneath it, so the next tap at b's
        // centre hits b rather than c.
        drag(e, p[0], p[1], p[0], p[1] + 130);
        tap(e, mid(b, 0, 0));
        assertSame(b, e.textArtView);
        // Selecting b raises it to the last child index, drawn on top.
        assertSame(b, box.getChildAt(1));
        p = mid(b, 0, 0);
        drag(e, p[0], p[1], p[0] + 40, p[1] + 100);
        // The translation must equal the drag distance to within half a pixel, so a drag moves the
        // item one to one.
        assertEquals(40f, b.getTranslationX(), 0.5f);
        assertEquals(100f, b.getTranslationY(), 0.5f);
    }

    /** Save's capture holds the text item but not its handles or border. */
    @Test
    public void saveCapturesTextWithoutHandles() throws Exception {
        TextArt t = add();
        // Cleared so that the following read sees only the bitmap this Save produced.
        EditorState.shareBitmap = null;
        // This capture is taken outside Save and must include the remove handle, so its absence
        // later is due to Save hiding the handles.
        assertTrue(drawn(Fadu_photo_editing.captureView(e.saveRelative)).contains("drawable/handle_remove"));
        Journey.share(e);
        String saved = drawn(EditorState.shareBitmap);
        assertFalse(saved, saved.contains("drawable/handle_"));
        // Saving must leave the border hidden but keep the item in the container with its text.
        assertEquals(View.GONE, t.borderView.getVisibility());
        assertSame(e.imageLayerContainer, t.getParent());
        assertEquals("Double tap to edit", t.editText.getText().toString());
    }
}
