/*
 * Downloads a JSON list of promoted apps off the UI thread and turns up to six entries into
 * AppItem objects in the main screen's shared list. On the UI thread it then binds that list to
 * the recycler with an adapter and attaches a touch listener that opens an app's store page when
 * its row is tapped. Network and parse failures are posted to the UI thread as runnables, and
 * items read before a parse error stay in the list.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.os.AsyncTask;

import com.brasanor.gangstar.photo.editor.AppItem;
import com.brasanor.gangstar.photo.editor.AppListAdapter;
import com.brasanor.gangstar.photo.editor.ContentFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

final class FetchAppsTask extends AsyncTask {
    final Fadu_Latest_Main_Activity activity;
    // The list of the screen that started this task, so a later screen's list is not filled too.
    final ArrayList appList = Fadu_Latest_Main_Activity.appList;

    private FetchAppsTask(Fadu_Latest_Main_Activity activity) {
        this.activity = activity;
    }

    FetchAppsTask(Fadu_Latest_Main_Activity activity, byte unused) {
        this(activity);
    }

    private Void fetchApps() {
        String fetchedUrlJson = ContentFetcher.fetchUrl("http://promo.example/advertise/apps/for_add.php");
        // A null response posts NetworkErrorRunnable and adds nothing; onPostExecute still binds
        // the list as it stands.
        if (fetchedUrlJson == null) {
            activity.runOnUiThread(new NetworkErrorRunnable(this));
        } else {
            try {
                // The response must be an object with a data array; each entry needs id, pkname,
                // icon, appname and likes, and a missing or mistyped key ends the loop with a
                // JSONException.
                JSONArray appsArray = new JSONObject(fetchedUrlJson).getJSONArray("data");
                // Only the first six entries are shown; a shorter list is read whole.
                for (int index = 0; index < 6 && index < appsArray.length(); index += 1) {
                    JSONObject appObject = appsArray.getJSONObject(index);
                    // These static fields end up holding the values of the last entry read.
                    Fadu_Latest_Main_Activity.appId = appObject.getInt("id");
                    Fadu_Latest_Main_Activity.appPackageName = appObject.getString("pkname");
                    Fadu_Latest_Main_Activity.appIcon = appObject.getString("icon");
                    Fadu_Latest_Main_Activity.appName = appObject.getString("appname");
                    Fadu_Latest_Main_Activity.appLikes = appObject.getInt("likes");
                    AppItem newApp = new AppItem(Fadu_Latest_Main_Activity.appId, Fadu_Latest_Main_Activity.appPackageName,
                            Fadu_Latest_Main_Activity.appIcon, Fadu_Latest_Main_Activity.appName, Fadu_Latest_Main_Activity.appLikes);
                    appList.add(newApp);
                }
            } catch (JSONException e) {
                activity.runOnUiThread(new JsonErrorRunnable(this));
            }
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return fetchApps();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        // The adapter gets the list captured at construction while OpenPlayStoreListener reads
        // Fadu_Latest_Main_Activity.appList, so row positions match entries as long as both refer
        // to the same list.
        activity.adapter = new AppListAdapter(activity, appList);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.recyclerView.addOnItemTouchListener(new AppItemTouchListener(activity.getApplicationContext(),
                activity.recyclerView, new OpenPlayStoreListener(this)));
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
