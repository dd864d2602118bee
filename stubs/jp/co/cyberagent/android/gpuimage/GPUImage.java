// Stand-in for GPUImage (GPU image filters): no OpenGL ES here, filters are kept, not rendered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public final class GPUImage {
    public enum ScaleType { CENTER_INSIDE, CENTER_CROP }

    Bitmap image;
    GPUImageFilter filter;

    /**
     * Ignores the context, unlike the library, which throws when OpenGL ES 2.0 is unsupported.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void deleteImage() {
        image = null;
    }

    public void setFilter(GPUImageFilter f) {
        filter = f;
    }

    /**
     * Returns the given bitmap itself; the library returns a new filtered copy.
     */
    public Bitmap getBitmapWithFilterApplied() {
        return image;
    }
}
