/*
 * Drives the editor screen under Robolectric through its buttons, seek bars and menu, starting it
 * fresh through Journey.editor() before every test. Filter checks read private fields by
 * reflection: filterOf takes the "filter" field of a view or GPUImage, and value takes the first
 * float field of a filter. runAndAwaitBackground clears the background image, runs an action, and
 * settles through Journey until a picture appears. That is how each test waits for the editor's
 * background work to finish before it asserts anything.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.Fadu_gallery.Fadu_MainActivity1;
import com.brasanor.gangstar.photo.editor.Faduclipboard.Fadu_Stickart;
import com.brasanor.gangstar.photo.editor.Faduclipboard.TransformFrame;
import com.brasanor.gangstar.photo.editor.Journey;
import com.brasanor.gangstar.photo.editor.R;
import com.brasanor.gangstar.photo.editor.filters.*;
import com.brasanor.gangstar.photo.editor.txt.TextArt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.*;

/** The editor screen, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Editor activity under test, replaced in setUp before each test.
     */
    Fadu_photo_editing e;

    @Before
    public void setUp() throws Exception {
        // Cleared because EditorState is static and would otherwise carry a picture over from an
        // earlier test.
        EditorState.sourceBitmap = null;
        e = Journey.editor();
    }

    /** The first float field of a filter stand-in: the value it was made with. */
    static float value(Object filter) throws Exception {
        // Scans only the fields declared on the object's own class, not inherited ones, and
        // returns the first float it meets; with none, the test fails naming the object.
        for (Field f : filter.getClass().getDeclaredFields()) {
            if (f.getType() == float.class) {
                f.setAccessible(true);
                return f.getFloat(filter);
            }
        }
        throw new AssertionError(filter);
    }

    /** The filter the editor last set on a GPUImage or GPUImageView stand-in. */
    static Object filterOf(Object holder) throws Exception {
        // getDeclaredField searches only the holder's own class and throws NoSuchFieldException
        // when it has no field named filter, which fails the test.
        Field f = holder.getClass().getDeclaredField("filter");
        f.setAccessible(true);
        return f.get(holder);
    }

    /** Clears the background image, runs the action, and waits for a task to put a picture back. */
    Bitmap runAndAwaitBackground(Runnable action) throws Exception {
        // Clearing first means a non-null drawable afterwards proves the action produced a
        // picture, rather than an old one staying in place.
        e.blurBackImage.setImageDrawable(null);
        action.run();
        // At most 100 settle rounds; if no drawable appears, the getBitmap call below throws on
        // null.
        for (int i = 0; i < 100 && e.blurBackImage.getDrawable() == null; i++) {
            Journey.settle();
        }
        // The latest dialog must already be closed once the picture is back.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return ((BitmapDrawable) e.blurBackImage.getDrawable()).getBitmap();
    }

    /** Each preset thumbnail sets its filter on the view and the GPUImage; the capture becomes the source. */
    @Test
    public void presetThumbnailSetsFilterAndCapturesIt() throws Exception {
        // Expected filter class for thumbnail i, in the order the strip lays them out.
        Class<?>[] filters = {OriginalFilter.class, PresetFilterB.class, PresetFilterL.class, PresetFilterF.class,
                PresetFilterM.class, PresetFilterR.class, PresetFilterH.class, PresetFilterD.class, PresetFilterN.class,
                PresetFilterO.class, PresetFilterC.class, PresetFilterG.class, PresetFilterQ.class, PresetFilterE.class,
                PresetFilterP.class, PresetFilterJ.class, PresetFilter.class, AlternatePresetFilter.class};
        // Opens the effects panel so the preset strip is showing before its thumbnails are
        // clicked.
        e.lastEffectImage.performClick();
        // The strip's first child is the row holding the 18 thumbnails.
        ViewGroup thumbs = (ViewGroup) e.effectScrollView.getChildAt(0);
        for (int i = 0; i < 18; i++) {
            // Reset each round so the sameness checks below see the capture made by this click,
            // not the previous thumbnail's.
            EditorState.sourceBitmap = null;
            View thumb = thumbs.getChildAt(i);
            Bitmap back = runAndAwaitBackground(thumb::performClick);
            assertEquals(filters[i], filterOf(e.gpuImageView).getClass());
            assertEquals(filters[i], filterOf(e.gpuImageFilter).getClass());
            // The capture taken after the filter is set must be the very object stored as the
            // source and shown as the background.
            assertSame(e.gpuImageFilter.getBitmapWithFilterApplied(), EditorState.sourceBitmap);
            assertSame(EditorState.sourceBitmap, back);
        }
    }

    /** Adjust: each tab shows only its bar and label; releasing the bar reruns the chain with its value. */
    @Test
    public void adjustTabShowsItsBarAndReleaseRerunsFilters() throws Exception {
        e.adjustImage.performClick();
        assertEquals(View.GONE, e.bottomBar.getVisibility());
        assertEquals(View.VISIBLE, e.bottomAdjustLayout.getVisibility());
        // In chain order, so each bar's step is the last one the task runs.
        View[] tabs = {e.sharpenIcon, e.warmthIcon, e.vignetteIcon, e.highlightIcon, e.saturationIcon, e.hueIcon,
                e.brightnessIcon, e.contrastIcon};
        // bars, tabs, labels, steps and values are parallel arrays; index i describes one
        // adjustment.
        SeekBar[] bars = {e.sharpenSeekBar, e.warmthSeekBar, e.vignetteSeekBar, e.highlightSeekBar, e.saturationSeekBar,
                e.hueSeekBar, e.brightnessSeekBar, e.contrastSeekBar};
        String[] labels = {"SHARPEN", "WARMTH", "VIGNETTE", "HIGHLIGHT", "SATURATION", "HUE", "LIGHTNESS", "CONTRAST"};
        Class<?>[] steps = {GPUImageSharpenFilter.class, GPUImageWhiteBalanceFilter.class, GPUImageVignetteFilter.class,
                GPUImageExposureFilter.class, GPUImageSaturationFilter.class, GPUImageHueFilter.class,
                GPUImageBrightnessFilter.class, GPUImageContrastFilter.class};
        // Expected filter values for progress 40. Sharpen, vignette, brightness and contrast equal
        // the stored level divided by 100 (11 gives 0.11, 140 gives 1.4). Highlight and saturation
        // equal it divided by 50 (24 gives 0.48). Warmth and hue pass the level unchanged.
        float[] values = {0.11f, 4410, 0.9f, 0.48f, 0.22f, 29, 0.41f, 1.4f};
        for (int i = 0; i < 8; i++) {
            for (SeekBar bar : bars) {
                // Each bar starts in the opposite state from the one expected, so the checks below
                // prove the tab click set every bar's visibility.
                bar.setVisibility(bar == bars[i] ? View.GONE : View.VISIBLE);
            }
            tabs[i].performClick();
            assertEquals(labels[i], e.adjustNameText.getText().toString());
            for (SeekBar bar : bars) {
                assertEquals(bar == bars[i] ? View.VISIBLE : View.GONE, bar.getVisibility());
            }
            SeekBar bar = bars[i];
            // The same progress, 40, is used on every bar; only the editor's mapping for each bar
            // makes the expected values differ.
            bar.setProgress(40);
            // Calls the bar's registered listener directly, because setProgress does not fire
            // onStopTrackingTouch.
            Bitmap back = runAndAwaitBackground(() -> shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar));
            // After an adjustment, the background shows the editor's own sourceBitmap field.
            assertSame(e.sourceBitmap, back);
            Object step = filterOf(e.gpuImageView);
            assertEquals(steps[i], step.getClass());
            assertEquals(labels[i], values[i], value(step), 1e-4);
        }
        // Exact comparison, with delta 0, of the levels the editor stored from progress 40 on each
        // bar.
        assertArrayEquals(new float[]{11, 4410, 90, 24, 11, 29, 41, 140}, new float[]{e.sharpenLevel, e.warmthLevel,
                e.vignetteLevel, e.highlightLevel, e.saturationLevel, e.hueLevel, e.brightnessLevel, e.contrastLevel}, 0);
    }

    /** Effects shows the preset strip; each category button opens its panel and strip and hides the presets. */
    @Test
    public void effectsAndCategoryButtonsOpenTheirPanels() throws Exception {
        // buttons, panels and strips are parallel: button i opens panel i and should leave only
        // strip i visible.
        View[] buttons = {e.stickerImage, e.capItem, e.chainItem, e.gogglesItem, e.goldItem, e.moneyItem, e.smokeItem,
                e.beardButton};
        View[] panels = {e.stickerLayout, e.capLayout, e.chainLayout, e.gogglesLayout, e.goldLayout, e.moneyLayout,
                e.smokeLayout, e.beardLayout};
        RecyclerView[] strips = {e.stickerRecycler, e.capRecycler, e.chainRecycler, e.gogglesRecycler, e.goldRecycler,
                e.moneyRecycler, e.smokeRecycler, e.beardRecycler};
        for (int i = 0; i < 8; i++) {
            // Reopened every round because the previous category click hid the preset strip.
            e.lastEffectImage.performClick();
            assertEquals(View.VISIBLE, e.bottomUpLayout.getVisibility());
            assertEquals(View.VISIBLE, e.effectScrollView.getVisibility());
            for (View panel : panels) {
                assertEquals(View.GONE, panel.getVisibility());
            }
            for (RecyclerView strip : strips) {
                // Each strip starts opposite to its expected state, so the checks below show the
                // button set all eight.
                strip.setVisibility(strip == strips[i] ? View.GONE : View.VISIBLE);
            }
            buttons[i].performClick();
            assertEquals(View.GONE, e.effectScrollView.getVisibility());
            assertEquals(View.VISIBLE, panels[i].getVisibility());
            for (RecyclerView strip : strips) {
                assertEquals(strip == strips[i] ? View.VISIBLE : View.GONE, strip.getVisibility());
            }
        }
    }

    /** Text switches to the text panel with Done and adds a text item; Done brings back the bottom bar and Save. */
    @Test
    public void textToolAddsTextItemAndDoneReturns() throws Exception {
        // Fetched once; their visibility is read again after each step.
        MenuItem done = e.optionsMenu.findItem(R.id.action_textdone);
        MenuItem save = e.optionsMenu.findItem(R.id.action_save);
        e.textImage.performClick();
        assertEquals(View.GONE, e.bottomBar.getVisibility());
        assertEquals(View.VISIBLE, e.textBottomLayout.getVisibility());
        assertTrue(done.isVisible());
        assertFalse(save.isVisible());
        // The text tool adds exactly one item to an empty layer container, and the editor keeps
        // that item as textArtView.
        assertEquals(1, e.imageLayerContainer.getChildCount());
        TextArt text = (TextArt) e.imageLayerContainer.getChildAt(0);
        assertSame(text, e.textArtView);
        assertEquals("Double tap to edit", text.editText.getText().toString());

        assertTrue(Journey.menu(e, R.id.action_textdone));
        assertEquals(View.VISIBLE, e.bottomBar.getVisibility());
        assertEquals(View.GONE, e.textBottomLayout.getVisibility());
        assertFalse(done.isVisible());
        assertTrue(save.isVisible());
    }

    /** Save captures the picture with text and sticker controls hidden into shareBitmap and opens the share screen. */
    @Test
    public void saveCapturesPictureWithoutControlsAndOpensShare() throws Exception {
        // The text item goes first, so it sits at index 0 of the layer container and the sticker
        // added next sits at index 1.
        e.textImage.performClick();
        Journey.menu(e, R.id.action_textdone);
        e.stickerImage.performClick();
        // Lets the sticker strip lay out its children before the first one is tapped.
        Journey.settle();
        Journey.tapChild(e.stickerRecycler, e.stickerRecycler.getChildAt(0));
        TransformFrame text = (TransformFrame) e.imageLayerContainer.getChildAt(0);
        // The cast to Fadu_Stickart checks that the second item is a sticker and not another text
        // item.
        TransformFrame sticker = (Fadu_Stickart) e.imageLayerContainer.getChildAt(1);
        // Both items show their borders before saving, so the GONE checks below show that saving
        // hid them.
        assertEquals(View.VISIBLE, text.borderView.getVisibility());
        assertEquals(View.VISIBLE, sticker.borderView.getVisibility());
        // Cleared so that the size checks read the capture made by this save.
        EditorState.shareBitmap = null;

        Journey.share(e);
        for (TransformFrame item : new TransformFrame[]{text, sticker}) {
            for (View control : new View[]{item.removeButton, item.rotateButton, item.scaleButton, item.borderView}) {
                assertEquals(View.GONE, control.getVisibility());
            }
        }
        Bitmap shot = EditorState.shareBitmap;
        // A capture the size of saveRelative shows that this view is the one that gets captured.
        assertEquals(e.saveRelative.getWidth(), shot.getWidth());
        assertEquals(e.saveRelative.getHeight(), shot.getHeight());
    }

    /** Back returns to the gallery screen with CLEAR_TOP. */
    @Test
    public void backReturnsToGallery() throws Exception {
        e.onBackPressed();
        Intent next = shadowOf(e).getNextStartedActivity();
        assertEquals(Fadu_MainActivity1.class.getName(), next.getComponent().getClassName());
        // A bitwise test, since other flags may be set alongside CLEAR_TOP.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(e.isFinishing());
    }
}
