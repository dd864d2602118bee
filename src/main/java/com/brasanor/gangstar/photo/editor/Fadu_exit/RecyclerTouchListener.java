/*
 * Turns single taps on a RecyclerView's children into onItemClick calls carrying the child's
 * adapter position. Each intercepted event goes through a GestureDetector whose listener reports
 * true on a single tap up; only then, and only when a child lies under the touch, is the click
 * callback fired.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private OnAppClickListener listener;

    public RecyclerTouchListener(Context context, RecyclerView recyclerView, final OnAppClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new TapGestureListener(this, recyclerView, listener));
    }

    public final boolean onInterceptTouchEvent(RecyclerView recyclerview, MotionEvent motionevent) {
        View view = recyclerview.findChildViewUnder(motionevent.getX(), motionevent.getY());
        if (view != null && listener != null && gestureDetector.onTouchEvent(motionevent)) {
            listener.onItemClick(recyclerview.getChildAdapterPosition(view));
        }
        // Returning false never claims the gesture, so scrolling and the child views still receive
        // the events.
        return false;
    }

    public final void onTouchEvent(RecyclerView recyclerview, MotionEvent motionevent) {
    }

    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
