/*
 * Each output channel is 0.299 R + 0.587 G + 0.114 B. The weights sum to 1, so white (1,1,1) stays
 * white.
 */
package com.brasanor.gangstar.photo.editor.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;

// Greyscale.
public class AlternatePresetFilter extends GPUImageColorMatrixFilter {
    public AlternatePresetFilter(Context context) {
        super(1.0f, new float[]{
                0.299f, 0.587f, 0.114f, 0f,
                0.299f, 0.587f, 0.114f, 0f,
                0.299f, 0.587f, 0.114f, 0f,
                0f, 0f, 0f, 1f});
    }
}
