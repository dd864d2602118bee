/*
 * Handles a selected row in the promoted-app list by opening the app's store details page through
 * a VIEW intent and then reporting a like for that app's id.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.content.Intent;
import android.net.Uri;

import com.brasanor.gangstar.photo.editor.AppItem;

final class OpenPlayStoreListener implements ItemSelectListener {
    final FetchAppsTask task;

    OpenPlayStoreListener(FetchAppsTask fetchAppsTask) {
        task = fetchAppsTask;
    }

    @Override
    public final void onItemSelect(int position) {
        // The position comes from getChildAdapterPosition and indexes the shared static list the
        // adapter was built from.
        AppItem app = (AppItem) Fadu_Latest_Main_Activity.appList.get(position);
        String pkname = app.packageName;
        int id = app.id;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + pkname));
        // sendLikeCount runs only after startActivity returns. If no activity handles the intent, the
        // exception skips the like.
        task.activity.startActivity(intent);
        Fadu_Latest_Main_Activity.sendLikeCount(task.activity, id);
    }
}
