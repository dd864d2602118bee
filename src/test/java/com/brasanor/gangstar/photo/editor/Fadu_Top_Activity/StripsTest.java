/*
 * Checks the editor's ten asset strips against the files under src/main/assets. Each strip must
 * list its folder's files in sorted order and show each one as a picture or, for fonts, a
 * typeface, and tapping an item must reach the matching effect. FOLDERS, the tool views and the
 * recyclers in open() share one index, so index i names the same strip in all three. The last test
 * calls the private listAssets by reflection.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasanor.gangstar.photo.editor.Faduclipboard.Fadu_Stickart;
import com.brasanor.gangstar.photo.editor.Journey;
import com.brasanor.gangstar.photo.editor.txt.TextArt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** The editor's ten asset strips. */
@RunWith(RobolectricTestRunner.class)
public class StripsTest {
    /**
     * Order matters: 0 is fonts, 1 textures, 2 to 6 the strips that add stickers, and 7 to 9 the
     * strips that change the base picture.
     */
    static final String[] FOLDERS = {"fontfile", "textture", "stickers", "cap", "chain", "goggles", "gold", "money", "smok", "beard"};
    Fadu_photo_editing e;

    @Before
    public void setUp() throws Exception {
        e = Journey.editor();
    }

    /** Opens strip i as a user does (the text tool first for font and texture) and lays it out. */
    RecyclerView open(int i) throws Exception {
        // The font and texture icons belong to the text tool, which must be opened first.
        if (i < 2) {
            e.textImage.performClick();
        }
        new View[]{e.fontTextIcon, e.textureIcon, e.stickerImage, e.capItem, e.chainItem, e.gogglesItem,
                e.goldItem, e.moneyItem, e.smokeItem, e.beardButton}[i].performClick();
        Journey.settle();
        return new RecyclerView[]{e.fontRecycler, e.textureRecycler, e.stickerRecycler, e.capRecycler, e.chainRecycler,
                e.gogglesRecycler, e.goldRecycler, e.moneyRecycler, e.smokeRecycler, e.beardRecycler}[i];
    }

    static String[] files(String folder) {
        // Reads the source tree rather than the packaged assets, so the expected list does not
        // come from the code under test.
        String[] names = new File("src/main/assets/" + folder).list();
        // Sorted because the strips are expected in name order, and File.list gives no order.
        Arrays.sort(names);
        return names;
    }

    void assertPicture(String path, Bitmap shown) throws Exception {
        assertTrue(path, BitmapFactory.decodeStream(e.getAssets().open(path)).sameAs(shown));
    }

    /** The host records the asset a typeface was made from. */
    static void assertFont(String path, Typeface shown) {
        // The family name recorded by the legacy typeface shadow is the asset path the font was
        // loaded from.
        assertEquals(path, ((ShadowLegacyTypeface) Shadow.extract(shown)).getFontDescription().getFamilyName());
    }

    /** Each strip lists its folder's files in order; each cell shows that file's picture or font. */
    @Test
    public void eachStripListsItsFolderInOrder() throws Exception {
        for (int i = 0; i < 10; i++) {
            RecyclerView strip = open(i);
            String[] names = files(FOLDERS[i]);
            assertEquals(names.length, strip.getAdapter().getItemCount());
            // Every cell must be laid out at once, so the child at index n is the cell for item n.
            assertEquals(names.length, strip.getChildCount());
            for (int n = 0; n < names.length; n++) {
                View cell = strip.getChildAt(n);
                String path = FOLDERS[i] + "/" + names[n];
                // Only the font strip shows text cells.
                if (i == 0) {
                    assertFont(path, ((TextView) cell).getTypeface());
                } else {
                    assertPicture(path, ((BitmapDrawable) ((ImageView) cell).getDrawable()).getBitmap());
                }
            }
        }
    }

    /** A tap on item 1 hands that name to the strip's callback. */
    @Test
    public void tapHandsItsItemToTheCallback() throws Exception {
        for (int i = 0; i < 10; i++) {
            RecyclerView strip = open(i);
            // Item 1, the second sorted file, is the one tapped.
            String path = FOLDERS[i] + "/" + files(FOLDERS[i])[1];
            // Records the layer count before the tap, to tell strips that add a sticker from the
            // others.
            int count = e.imageLayerContainer.getChildCount();
            Journey.tapChild(strip, strip.getChildAt(1));
            TextArt text = (TextArt) e.textArtView;
            if (i == 0) {
                assertFont(path, text.editText.getTypeface());
            } else if (i == 1) {
                // The texture is applied as a BitmapShader on the text's paint. Its private
                // mBitmap is read by reflection so its pixels can be compared.
                Field bitmap = BitmapShader.class.getDeclaredField("mBitmap");
                bitmap.setAccessible(true);
                assertPicture(path, (Bitmap) bitmap.get(text.editText.getPaint().getShader()));
            } else if (i < 7) {
                // Strips 2 to 6 must add exactly one sticker, at the next index.
                assertEquals(path, count + 1, e.imageLayerContainer.getChildCount());
                Fadu_Stickart sticker = (Fadu_Stickart) e.imageLayerContainer.getChildAt(count);
                assertPicture(path, ((BitmapDrawable) ((ImageView) sticker.getChildAt(1)).getDrawable()).getBitmap());
            } else {
                // Strips 7 to 9 add no layer and instead replace gpuImageView's picture with the
                // asset.
                assertEquals(count, e.imageLayerContainer.getChildCount());
                assertPicture(path, ((BitmapDrawable) e.gpuImageView.getDrawable()).getBitmap());
            }
        }
    }

    /** A folder that can't be listed gives an empty list, so its strip is empty. */
    @Test
    public void unlistableFolderGivesEmptyList() throws Exception {
        Method list = Fadu_photo_editing.class.getDeclaredMethod("listAssets", String.class);
        list.setAccessible(true);
        // For a real folder, listAssets returns the same sorted names as a List.
        assertEquals(Arrays.asList(files("cap")), list.invoke(e, "cap"));
        assertTrue(((List) list.invoke(e, "no_such_folder")).isEmpty());
        // The cast to Object passes null as the single argument rather than as an empty argument
        // array.
        assertTrue(((List) list.invoke(e, (Object) null)).isEmpty());
    }
}
