/*
 * The output rows sum to 0.35, 0.7 and 1.2, so white becomes (0.35, 0.7, 1) after clamping and the
 * picture shifts toward blue.
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Cyanotype.
public class PresetFilterR extends GPUImageColorMatrixFilter {
    public PresetFilterR(Context context) {
        super(1.0f, new float[]{
                0.1f, 0.2f, 0.05f, 0f,
                0.2f, 0.4f, 0.1f, 0f,
                0.35f, 0.7f, 0.15f, 0f,
                0f, 0f, 0f, 1f});
    }
}
