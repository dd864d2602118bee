// Stand-in for GPUImage (GPU image filters): no OpenGL ES here, filters are kept, not rendered.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public final class GPUImageVignetteFilter extends GPUImageFilter {
    PointF center;
    float[] color;
    float start;

    public GPUImageVignetteFilter(PointF center, float[] color, float start) {
        this.center = center;
        this.color = color;
        this.start = start;
    }
}
