/*
 * Holds the icon and name views of one app grid cell built by AppListAdapter. The constructor
 * starts the bounce animation on the icon, loaded through the adapter's context, and gives the
 * name a typeface from the KAB086.ttf asset.
 */
package com.brasanor.gangstar.photo.editor;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public final class AppViewHolder extends RecyclerView.ViewHolder
{
	final AppListAdapter parentAdapter;
	ImageView iconView;
	TextView nameView;

	public AppViewHolder(final AppListAdapter parentAdapter,
			final View itemView)
	{
		super(itemView);

		this.parentAdapter = parentAdapter;
		// The layout must contain app_icon and app_naming, or the calls below throw
		// NullPointerException.
		iconView = (ImageView) itemView.findViewById(R.id.app_icon);
		final Animation animation = AnimationUtils.loadAnimation(
				parentAdapter.context, R.anim.bounce);
		iconView.startAnimation(animation);
		nameView = (TextView) itemView.findViewById(R.id.app_naming);
		Typeface typeFacePP = Typeface.createFromAsset(itemView.getContext()
				.getAssets(), "KAB086.ttf");
		nameView.setTypeface(typeFacePP);
	}
}
