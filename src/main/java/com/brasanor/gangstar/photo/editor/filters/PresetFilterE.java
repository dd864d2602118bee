/*
 * Each channel takes 1.5 of itself minus 0.25 of each other; rows sum to 1 so grey stays, and red
 * becomes (1.5, -0.25, -0.25) before clamping.
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Vivid, high contrast.
public class PresetFilterE extends GPUImageColorMatrixFilter {
    public PresetFilterE(Context context) {
        super(1.0f, new float[]{
                1.5f, -0.25f, -0.25f, 0f,
                -0.25f, 1.5f, -0.25f, 0f,
                -0.25f, -0.25f, 1.5f, 0f,
                0f, 0f, 0f, 1f});
    }
}
