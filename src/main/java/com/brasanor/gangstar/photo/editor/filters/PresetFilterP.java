/*
 * Red and blue each take 1.1 of themselves plus 0.2 of the other, and green drops to 0.7; white
 * becomes (1.3, 0.7, 1.3).
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Purple.
public class PresetFilterP extends GPUImageColorMatrixFilter {
    public PresetFilterP(Context context) {
        super(1.0f, new float[]{
                1.1f, 0f, 0.2f, 0f,
                0f, 0.7f, 0f, 0f,
                0.2f, 0f, 1.1f, 0f,
                0f, 0f, 0f, 1f});
    }
}
