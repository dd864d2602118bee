/*
 * Loads the exit screen's promoted-app list. On a background thread it fetches a JSON document and
 * turns up to twelve items of its "data" array into AdEntry objects in the shared list; on the UI
 * thread it hands that list to a new AdListAdapter on the screen's recycler view. A null response
 * or a JSON error posts a runnable with an empty body, so the adapter is still built, with an
 * empty or partly filled list.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.os.AsyncTask;

import com.brasanor.gangstar.photo.editor.AdEntry;
import com.brasanor.gangstar.photo.editor.AdListAdapter;
import com.brasanor.gangstar.photo.editor.ContentFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

final class AdListLoadTask extends AsyncTask {

    final Fadu_closeact activity;
    // The list of the screen that started this task, so a later screen's list is not filled too.
    final List adEntries = Fadu_closeact.adEntries;

    AdListLoadTask(Fadu_closeact activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    protected final Object doInBackground(Object[] params) {
        return doTask();
    }

    private Void doTask() {
        // Parsing runs only on a non-null body; the null case is handled in the else branch below.
        String response = ContentFetcher.fetchUrl("http://promo.example/advertise/apps/for_add.php");
        if (response != null) {
            try {
                JSONObject jsonobject = new JSONObject(response);
                JSONArray jsonarray = jsonobject.getJSONArray("data");
                // At most the first 12 items of "data" are read; any further items are skipped.
                for (int i = 0; i < 12 && i < jsonarray.length(); i++) {
                    // getInt and getString throw JSONException when a key is missing, which ends
                    // the loop while earlier entries stay; for example 20 valid items give 12
                    // entries, and 5 give 5.
                    JSONObject item = jsonarray.getJSONObject(i);
                    int id = item.getInt("id");
                    String packageName = item.getString("pkname");
                    String icon = item.getString("icon");
                    String appName = item.getString("appname");
                    AdEntry adentry = new AdEntry();
                    adentry.id = id;
                    adentry.packageName = packageName;
                    adentry.imageUrl = icon;
                    adentry.caption = appName;
                    // Entries are added from the worker thread; the adapter is only created after
                    // doInBackground returns.
                    adEntries.add(adentry);
                }

            } catch (JSONException e) {
                activity.runOnUiThread(new JsonErrorRunnable(this));
            }
        } else {
            activity.runOnUiThread(new NullResponseRunnable(this));
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // imageSize comes from the activity's stored preference and sizes each grid image.
        activity.adapter = new AdListAdapter(activity.getApplicationContext(), adEntries, activity.imageSize);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
