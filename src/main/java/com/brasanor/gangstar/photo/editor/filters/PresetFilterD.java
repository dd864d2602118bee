/*
 * Each channel keeps 0.7 of itself and takes 0.15 from each other channel; grey is unchanged, and
 * pure red becomes (0.7, 0.15, 0.15).
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Faded.
public class PresetFilterD extends GPUImageColorMatrixFilter {
    public PresetFilterD(Context context) {
        super(1.0f, new float[]{
                0.7f, 0.15f, 0.15f, 0f,
                0.15f, 0.7f, 0.15f, 0f,
                0.15f, 0.15f, 0.7f, 0f,
                0f, 0f, 0f, 1f});
    }
}
