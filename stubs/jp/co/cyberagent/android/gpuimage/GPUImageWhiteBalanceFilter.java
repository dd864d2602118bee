// Stand-in for GPUImage (GPU image filters): no OpenGL ES here, filters are kept, not rendered.
package jp.co.cyberagent.android.gpuimage;

public final class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    float temperature;

    public GPUImageWhiteBalanceFilter(float temperature) {
        this.temperature = temperature;
    }
}
