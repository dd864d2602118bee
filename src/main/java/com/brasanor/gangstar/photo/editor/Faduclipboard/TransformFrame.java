/*
 * Builds a FrameLayout with, in child order, a border, the content inserted at index 1, and three
 * corner handles. One onTouch serves the frame body and the rotate and scale handles, telling them
 * apart by the View argument. Each touch position is measured from the frame's centre in the
 * parent's coordinates, so turning and resizing happen about the centre. ACTION_DOWN records
 * baselines that every later ACTION_MOVE works from. Subclasses supply content through setContent
 * and react through onDown and onTap.
 */
package com.brasanor.gangstar.photo.editor.Faduclipboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brasanor.gangstar.photo.editor.R;

/**
 * An overlay item with a border and remove, rotate and scale handles. Dragging the body moves it,
 * dragging a handle turns or resizes it about its centre, a tap without movement calls onTap.
 */
public class TransformFrame extends FrameLayout implements View.OnTouchListener {
    public View removeButton, rotateButton, scaleButton, borderView;
    /**
     * 32 dp in pixels, for example 64 px at density 2; it sets both the handle size and the
     * margins.
     */
    final int handleSize;
    /**
     * Baselines captured on ACTION_DOWN: the raw down point, the translation at that moment, the
     * angle minus the current rotation, and the distance divided by the current scale.
     */
    float downX, downY, startX, startY, angle0, dist0;
    boolean moved;

    public TransformFrame(Context context) {
        super(context);
        float dp = getResources().getDisplayMetrics().density;
        handleSize = (int) (32 * dp);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * dp), Color.WHITE);
        borderView = new View(context) {
            @Override
            protected void onMeasure(int w, int h) {
                // resolveSize(0, spec) is 0 for AT_MOST and UNSPECIFIED specs and the full size
                // for EXACTLY, so the border never enlarges a wrap-content frame and only fills
                // what the content and handles set.
                setMeasuredDimension(resolveSize(0, w), resolveSize(0, h));
            }
        };
        borderView.setBackground(border);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Half-handle margins run the border line through the centres of the corner handles.
        lp.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        addView(borderView, lp);
        // Added after the border, so the handles draw above it and above content later inserted at
        // index 1.
        removeButton = handle(R.drawable.handle_remove, Gravity.TOP | Gravity.LEFT);
        rotateButton = handle(R.drawable.handle_rotate, Gravity.TOP | Gravity.RIGHT);
        scaleButton = handle(R.drawable.handle_scale, Gravity.BOTTOM | Gravity.RIGHT);
        removeButton.setOnClickListener(new RemoveClickListener(this));
        rotateButton.setOnTouchListener(this);
        scaleButton.setOnTouchListener(this);
        setOnTouchListener(this);
    }

    private View handle(int res, int gravity) {
        ImageView image = new ImageView(getContext());
        image.setImageResource(res);
        addView(image, new LayoutParams(handleSize, handleSize, gravity));
        return image;
    }

    protected void setContent(View content, int width, int height) {
        LayoutParams lp = new LayoutParams(width, height);
        lp.setMargins(handleSize, handleSize, handleSize, handleSize);
        // Index 1 puts the content after the border and below the handles; the full-handle margin
        // leaves room for the handles and the border around it.
        addView(content, 1, lp);
    }

    protected void setControls(int visibility) {
        // The border is hidden along with the handles, so with controls GONE only the content is
        // drawn.
        for (View v : new View[]{removeButton, rotateButton, scaleButton, borderView}) {
            v.setVisibility(visibility);
        }
    }

    public void hideControls() {
        setControls(View.GONE);
    }

    protected void onDown() {
    }

    /**
     * Called on ACTION_UP of a body touch that never moved more than 10 px; by default it fires
     * the frame's click listener.
     */
    protected void onTap() {
        performClick();
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        int[] loc = new int[2];
        ((View) getParent()).getLocationOnScreen(loc);
        // Offset from the frame's centre: the raw position minus the parent's screen origin, the
        // layout position, the translation and half the size. For example, with the parent at
        // (0,100), a frame at left 50, top 50, size 200x100 and raw (250,300), x = 100 and y =
        // 100.
        float x = e.getRawX() - loc[0] - getLeft() - getTranslationX() - getWidth() / 2f;
        float y = e.getRawY() - loc[1] - getTop() - getTranslationY() - getHeight() / 2f;
        // Screen y grows downward, so positive atan2 angles run clockwise, the same direction as
        // setRotation.
        float angle = (float) Math.toDegrees(Math.atan2(y, x));
        // Floored at 1 so dist0, and the division by it below, are never zero.
        float dist = (float) Math.max(1, Math.hypot(x, y));
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getRawX();
            downY = e.getRawY();
            startX = getTranslationX();
            startY = getTranslationY();
            // Subtracting the current rotation makes later moves apply only the change: with the
            // item at 30 and the pointer at 45, angle0 is 15, and a pointer at 90 then sets
            // rotation 75.
            angle0 = angle - getRotation();
            // Dividing by the current scale keeps resizing relative: at scale 2 with the pointer
            // 100 px out, dist0 is 50, so moving to 150 px sets scale 3.
            dist0 = dist / getScaleX();
            moved = false;
            onDown();
        } else if (action == MotionEvent.ACTION_MOVE && v == rotateButton) {
            setRotation(angle - angle0);
        } else if (action == MotionEvent.ACTION_MOVE && v == scaleButton) {
            float s = Math.max(0.3f, dist / dist0);
            setScaleX(s);
            setScaleY(s);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Uses raw coordinates because the frame moves under the finger, and view-local
            // positions would shift with it.
            float dx = e.getRawX() - downX, dy = e.getRawY() - downY;
            setTranslationX(startX + dx);
            setTranslationY(startY + dy);
            // Once the combined offset passes 10 px the flag stays true until the next
            // ACTION_DOWN, so dragging back to the start still is not a tap.
            moved |= Math.abs(dx) + Math.abs(dy) > 10;
        } else if (action == MotionEvent.ACTION_UP && v != rotateButton && v != scaleButton && !moved) {
            onTap();
        }
        // Consuming every event keeps the MOVE and UP events that follow a DOWN coming to this
        // listener.
        return true;
    }
}
