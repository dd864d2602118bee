/*
 * Switches the editor into text mode. The main bars, adjust bars, effect strip and sticker panels
 * are hidden, the text bottom panel is shown, the action bar shows text-done instead of save, and
 * a text art is added through addTextArt.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.MenuItem;
import android.view.View;

import com.brasanor.gangstar.photo.editor.R;

final class ResetTextPanelListener implements View.OnClickListener {
	final Fadu_photo_editing activity;

	ResetTextPanelListener(final Fadu_photo_editing editor) {
		this.activity = editor;
	}

	@Override
	public final void onClick(View v) {
		this.activity.bottomBar.setVisibility(View.GONE);
		this.activity.bottomUpLayout.setVisibility(View.GONE);

		this.activity.bottomAdjustLayout.setVisibility(View.GONE);
		this.activity.adjustUpLayout.setVisibility(View.GONE);
		if(this.activity.textBottomLayout.getVisibility() == View.GONE)
			this.activity.textBottomLayout.setVisibility(View.VISIBLE);

		// optionsMenu must already hold the menu with both ids. Otherwise findItem or the
		// setVisible calls below throw.
		MenuItem textDoneItem = this.activity.optionsMenu.findItem(R.id.action_textdone);
		MenuItem saveItem = this.activity.optionsMenu.findItem(R.id.action_save);
		textDoneItem.setVisible(true);
		saveItem.setVisible(false);

		// The effect strip and each sticker category panel are closed so that only the text tools
		// stay on screen.
		this.activity.effectScrollView.setVisibility(View.GONE);
		this.activity.stickerLayout.setVisibility(View.GONE);

		this.activity.capLayout.setVisibility(View.GONE);
		this.activity.chainLayout.setVisibility(View.GONE);
		this.activity.gogglesLayout.setVisibility(View.GONE);
		this.activity.goldLayout.setVisibility(View.GONE);
		this.activity.moneyLayout.setVisibility(View.GONE);
		this.activity.smokeLayout.setVisibility(View.GONE);
		this.activity.beardLayout.setVisibility(View.GONE);

		// addTextArt is called on every click, after the panels have been switched.
		Fadu_photo_editing.addTextArt(this.activity);
	}
}
