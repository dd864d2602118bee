/*
 * Gesture callbacks used by RecyclerItemTouchListener's detector; only the tap result affects
 * whether an item click is reported.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class ItemTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerItemTouchListener outer;
    final RecyclerView recyclerView;
    final ItemClickListener listener;

    ItemTouchGestureListener(RecyclerItemTouchListener recyclerItemTouchListener, RecyclerView recyclerView, ItemClickListener itemClickListener) {
        outer = recyclerItemTouchListener;
        this.recyclerView = recyclerView;
        listener = itemClickListener;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (!(childView == null || listener == null)) {
            recyclerView.getChildAdapterPosition(childView);
        }
    }

    /**
     * Returning true makes the detector report a completed single tap as handled, which is what
     * lets RecyclerItemTouchListener call onItemClick for the touched child.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
