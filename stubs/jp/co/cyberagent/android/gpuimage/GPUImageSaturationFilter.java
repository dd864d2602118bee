// Stand-in for GPUImage (GPU image filters): no OpenGL ES here, filters are kept, not rendered.
package jp.co.cyberagent.android.gpuimage;

public final class GPUImageSaturationFilter extends GPUImageFilter {
    float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }
}
