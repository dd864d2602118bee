/*
 * Adds nothing to GPUImageFilter, whose default shader passes the picture through unchanged.
 */
package com.brasanor.gangstar.photo.editor.filters;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class OriginalFilter extends GPUImageFilter {
}
