/*
 * Holds the caption and icon views of one ad row. The constructor starts the bounce animation on
 * the icon, loaded through the adapter's context, and gives the caption a typeface loaded from the
 * KAB086.ttf asset.
 */
package com.brasanor.gangstar.photo.editor;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public final class AdViewHolder extends RecyclerView.ViewHolder
{
	final AdListAdapter parentAdapter;
	TextView captionView;
	ImageView iconView;

	public AdViewHolder(final AdListAdapter parentAdapter,
			final View itemView)
	{
		super(itemView);

		this.parentAdapter = parentAdapter;
		iconView = (ImageView) itemView.findViewById(R.id.fadu_img_ads);
		final Animation animation = AnimationUtils.loadAnimation(
				parentAdapter.context, R.anim.bounce);
		iconView.startAnimation(animation);
		captionView = (TextView) itemView.findViewById(R.id.fadu_txt_ads);
		// A new Typeface is read from the assets for every holder that is created.
		Typeface typeFacePP = Typeface.createFromAsset(itemView.getContext()
				.getAssets(), "KAB086.ttf");
		captionView.setTypeface(typeFacePP);
	}
}
