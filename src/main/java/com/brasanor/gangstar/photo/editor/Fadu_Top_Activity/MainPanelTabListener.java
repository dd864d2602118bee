/*
 * Returns from the adjust panel to the main toolbar. bottomAdjustLayout and adjustUpLayout are
 * hidden, and bottomBar is made visible.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.view.View;

final class MainPanelTabListener implements View.OnClickListener {
	final Fadu_photo_editing activity;

	MainPanelTabListener(final Fadu_photo_editing editor) {
		this.activity = editor;
	}

	@Override
	public final void onClick(View v) {
		this.activity.bottomAdjustLayout.setVisibility(View.GONE);
		this.activity.adjustUpLayout.setVisibility(View.GONE);
		// Only a GONE bottomBar is shown again. An INVISIBLE one stays hidden.
		if(this.activity.bottomBar.getVisibility() == View.GONE)
			this.activity.bottomBar.setVisibility(View.VISIBLE);

	}
}
