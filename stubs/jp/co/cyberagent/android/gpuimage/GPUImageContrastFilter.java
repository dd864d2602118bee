// Stand-in for GPUImage (GPU image filters): no OpenGL ES here, filters are kept, not rendered.
package jp.co.cyberagent.android.gpuimage;

public final class GPUImageContrastFilter extends GPUImageFilter {
    float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }
}
