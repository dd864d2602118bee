// Stand-in for GPUImage (GPU image filters): no OpenGL ES here, filters are kept, not rendered.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class GPUImageView extends ImageView {
    GPUImageFilter filter;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(final Bitmap bitmap) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setImageBitmap(bitmap);
        } else {
            post(() -> setImageBitmap(bitmap));
        }
    }

    /**
     * Only stores the filter, unlike the library view, which applies it and redraws through OpenGL
     * ES.
     */
    public void setFilter(GPUImageFilter f) {
        filter = f;
    }

    public void setScaleType(GPUImage.ScaleType type) {
        setScaleType(type == GPUImage.ScaleType.CENTER_CROP ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }
}
