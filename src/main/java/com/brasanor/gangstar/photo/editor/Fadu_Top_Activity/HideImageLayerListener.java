/*
 * Click handler that sets layerForImage to GONE. This hides the layer and frees the space it took
 * in the layout.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class HideImageLayerListener implements View.OnClickListener {
	final Fadu_photo_editing activity;

	HideImageLayerListener(final Fadu_photo_editing editor) {
		this.activity = editor;
	}

	@Override
	public final void onClick(View v) {
		this.activity.layerForImage.setVisibility(View.GONE);
	}
}
