/*
 * Puts a bitmap into a TransformFrame through setContent, and overrides onDown so that touching
 * the sticker shows its border and handles again after hideControls.
 */
package com.brasanor.gangstar.photo.editor.Faduclipboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * A sticker over the picture: the bitmap a third of the screen wide, with border and handles.
 */
public final class Fadu_Stickart extends TransformFrame {

    public Fadu_Stickart(Context context, int[] screenSize, Bitmap bitmap) {
        super(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageBitmap(bitmap);
        int width = screenSize[0] / 3;
        // Keeps the bitmap's aspect ratio: on a 1080-wide screen a 400x200 bitmap gets width 360
        // and height 180; Math.max avoids dividing by a zero width.
        setContent(image, width, width * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
    }

    @Override
    protected void onDown() {
        setControls(VISIBLE);
    }
}
