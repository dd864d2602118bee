/*
 * Multiplies every colour channel by 1.25; mid grey 0.5 becomes 0.625, and inputs above 0.8
 * saturate at 1.
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Bright.
public class PresetFilterN extends GPUImageColorMatrixFilter {
    public PresetFilterN(Context context) {
        super(1.0f, new float[]{
                1.25f, 0f, 0f, 0f,
                0f, 1.25f, 0f, 0f,
                0f, 0f, 1.25f, 0f,
                0f, 0f, 0f, 1f});
    }
}
