/*
 * Callback that receives the adapter position of a selected recycler row.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

public interface  ItemSelectListener {
    void onItemSelect(int i);

}
