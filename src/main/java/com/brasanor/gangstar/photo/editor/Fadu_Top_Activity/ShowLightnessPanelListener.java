/*
 * Opens the adjust panel in lightness mode. It picks the bitmap to edit from EditorState, swaps
 * the main bars for the adjust bars, closes the sticker panels, and loads that bitmap into both
 * the preview and gpuImageFilter.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

import com.brasanor.gangstar.photo.editor.EditorState;

final class ShowLightnessPanelListener implements View.OnClickListener {
	final Fadu_photo_editing activity;

	ShowLightnessPanelListener(final Fadu_photo_editing editor) {
		this.activity = editor;
	}

	@Override
	public final void onClick(View v) {
		// sourceBitmap is used when set, otherwise frameBitmap. The choice goes into the shared
		// static EditorState.editedBitmap, which the preview and filter steps below read.
		if (EditorState.sourceBitmap == null) {
			EditorState.editedBitmap = EditorState.frameBitmap;
		} else {
			EditorState.editedBitmap = EditorState.sourceBitmap;
		}

		this.activity.bottomBar.setVisibility(View.GONE);
		this.activity.bottomUpLayout.setVisibility(View.GONE);

		// Both adjust layouts are switched on only if they were GONE, so an INVISIBLE layout stays
		// hidden.
		if (this.activity.bottomAdjustLayout.getVisibility() == View.GONE) {
			this.activity.bottomAdjustLayout.setVisibility(View.VISIBLE);
		}
		if (this.activity.adjustUpLayout.getVisibility() == View.GONE) {
			this.activity.adjustUpLayout.setVisibility(View.VISIBLE);
		}
		this.activity.stickerLayout.setVisibility(View.GONE);

		this.activity.capLayout.setVisibility(View.GONE);
		this.activity.chainLayout.setVisibility(View.GONE);
		this.activity.gogglesLayout.setVisibility(View.GONE);
		this.activity.goldLayout.setVisibility(View.GONE);
		this.activity.moneyLayout.setVisibility(View.GONE);
		this.activity.smokeLayout.setVisibility(View.GONE);
		this.activity.beardLayout.setVisibility(View.GONE);

		// The filter's current image is removed, then the preview and the filter receive the same
		// editedBitmap, so both start from one bitmap.
		this.activity.gpuImageFilter.deleteImage();
		this.activity.setPreviewBitmap(EditorState.editedBitmap);
		this.activity.gpuImageFilter.setImage(EditorState.editedBitmap);
		this.activity.adjustNameText.setText("LIGHTNESS");
	}
}
