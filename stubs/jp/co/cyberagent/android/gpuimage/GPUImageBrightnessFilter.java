// Stand-in for GPUImage (GPU image filters): no OpenGL ES here, filters are kept, not rendered.
package jp.co.cyberagent.android.gpuimage;

public final class GPUImageBrightnessFilter extends GPUImageFilter {
    float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }
}
