/*
 * Gesture callbacks for RecyclerTouchListener's detector. Returning true from onSingleTapUp is
 * what makes GestureDetector.onTouchEvent report a tap, which in turn triggers the item click.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerTouchListener touchListener;
    final RecyclerView recyclerView;
    final OnAppClickListener clickListener;

    TapGestureListener(RecyclerTouchListener touchListener, RecyclerView recyclerView, OnAppClickListener clickListener) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
    }

    /**
     * Reached only on the up event of a plain tap; a drag beyond the touch slop or a long press
     * does not get here, so neither fires a click.
     */
    public final boolean onSingleTapUp(MotionEvent motionevent) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionevent) {
        View view = recyclerView.findChildViewUnder(motionevent.getX(), motionevent.getY());
        if (view != null && clickListener != null) {
            recyclerView.getChildAdapterPosition(view);
        }
    }
}
