package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.content.Intent;
import android.net.Uri;

import com.brasanor.gangstar.photo.editor.AdEntry;

/**
 * Opens the tapped app's store page and then reports a like for that entry.
 */
final class AppClickListener implements OnAppClickListener {

    final Fadu_closeact activity;

    AppClickListener(Fadu_closeact activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // position must be a valid index into adEntries; the entry's package name is used in the
        // store link.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(
                "http://play.google.com/store/apps/details?id=" + ((AdEntry) Fadu_closeact.adEntries.get(position)).packageName));
        // NEW_TASK lets the store page open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The like is keyed by the entry's id, which AdListLoadTask fills from the JSON "id".
        Fadu_closeact.sendLikeStatus(activity, ((AdEntry) Fadu_closeact.adEntries.get(position)).id);
    }
}
