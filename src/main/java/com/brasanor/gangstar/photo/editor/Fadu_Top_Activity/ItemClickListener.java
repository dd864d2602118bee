package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

/**
 * Receives the value RecyclerView.d returns for the tapped child view.
 */
public interface ItemClickListener {
    void onItemClick(int i);

}
