// Stand-in for the flask colour picker library: a small working colour-wheel dialog.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    public int density = 12;
    public int color;
    public OnColorChangedListener changedListener;
    public OnColorSelectedListener selectedListener;
    public EditText edit;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    static int dotColor(int i, int n) {
        return Color.HSVToColor(new float[]{i * 360f / n, 1f, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float dot = Math.min(cx, cy) / 6f, r = Math.min(cx, cy) - dot;
        for (int i = 0; i < density; i++) {
            double a = Math.toRadians(i * 360.0 / density);
            paint.setColor(dotColor(i, density));
            canvas.drawCircle(cx + r * (float) Math.cos(a), cy + r * (float) Math.sin(a), dot, paint);
        }
        paint.setColor(color);
        canvas.drawCircle(cx, cy, dot * 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return true;
        }
        // Only the touch angle counts here, picking the full-strength hue of the nearest of
        // density directions; the library's wheel also varies the colour with distance from the
        // centre.
        double a = Math.toDegrees(Math.atan2(e.getY() - getHeight() / 2f, e.getX() - getWidth() / 2f));
        int i = (int) Math.round((a + 360) * density / 360.0) % density;
        color = dotColor(i, density);
        if (edit != null) {
            edit.setText(String.format("#%08X", color));
        }
        if (changedListener != null) {
            changedListener.onColorChanged(color);
        }
        if (selectedListener != null) {
            selectedListener.onColorSelected(color);
        }
        invalidate();
        return true;
    }
}
