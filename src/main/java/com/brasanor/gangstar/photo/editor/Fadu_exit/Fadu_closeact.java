/*
 * Exit screen: shows a three-column grid of promoted apps loaded by AdListLoadTask, yes/no/rate
 * buttons and a privacy menu item. Tapping a grid item opens that app's store page and posts a
 * like for its id through a lazily created Volley queue that onDestroy stops. The main layout
 * starts hidden, and the back button reveals it instead of leaving the screen.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.brasanor.gangstar.photo.editor.AdListAdapter;
import com.brasanor.gangstar.photo.editor.R;

import java.util.ArrayList;
import java.util.List;

public class Fadu_closeact extends AppCompatActivity {
    /**
     * The list is static so the click listener reaches the list that the load task fills; onCreate
     * replaces it on every creation.
     */
    static List adEntries;
    TextView noText;
    TextView rateText;
    TextView yesText;
    TextView moreAppsText;
    TextView exitText;
    /**
     * Item image size handed to AdListAdapter by the load task.
     */
    int imageSize;
    GridLayoutManager gridLayoutManager;
    RelativeLayout mainLayout;
    /**
     * Assigned in AdListLoadTask.onPostExecute, so it stays null until the load finishes.
     */
    AdListAdapter adapter;
    RecyclerView recyclerView;
    RequestQueue requestQueue;
    private ImageView iconView;
    private TextView titleView;

    public Fadu_closeact() {
        iconView = null;
        titleView = null;
    }

    /**
     * Builds a POST like request for the given entry id and queues it; its response and error go
     * to LikeResponseListener and LikeErrorListener, whose handlers are empty.
     */
    static void sendLikeStatus(Fadu_closeact activity, int id) {
        String idText = String.valueOf(id);
        // Sends a like for the entry id, as a decimal string, to like_count.php.
        LikeRequest likeRequest = new LikeRequest(activity, "http://promo.example/advertise/apps/like_count.php", new LikeResponseListener(activity), new LikeErrorListener(activity), idText);
        // One Volley request queue serves every like of this screen; onDestroy stops it.
        if (activity.requestQueue == null) {
            activity.requestQueue = Volley.newRequestQueue(activity);
        }
        activity.requestQueue
                .add(likeRequest);
    }

    /**
     * A screen that never sent a like has no queue, hence the null check.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * Back does not finish the screen; it only reveals mainLayout, which onCreate hid.
     */
    public void onBackPressed() {
        mainLayout.setVisibility(View.VISIBLE);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fadu_next_last);
        // Falls back to 0 when "Size_Imagewexit" has not been stored in "maro prefrence".
        imageSize = getApplicationContext().getSharedPreferences("maro prefrence", MODE_PRIVATE).getInt("Size_Imagewexit", 0);
        // A fresh list must exist before the task is constructed, because the task captures
        // Fadu_closeact.adEntries in its field initializer.
        adEntries = new ArrayList();
        // Starting the task before the views are looked up is fine: onPostExecute uses
        // recyclerView, and it runs on the UI thread only after this onCreate has assigned it.
        new AdListLoadTask(Fadu_closeact.this).execute(new Void[0]);
        recyclerView = (RecyclerView) findViewById(R.id.fadu_recyclertopapps);
        mainLayout = (RelativeLayout) findViewById(R.id.fadu_layout1);
        mainLayout.setVisibility(View.GONE);
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        moreAppsText = (TextView) findViewById(R.id.fadu_more_app);
        // createFromAsset throws if the font file is missing from assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Satisfy-Regular.ttf");
        moreAppsText.setTypeface(typeface);
        exitText = (TextView) findViewById(R.id.FADU_TEXT_exiy);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "KAB086.ttf");
        exitText.setTypeface(typeface1);
        noText = (TextView) findViewById(R.id.fadu_text_no);
        yesText = (TextView) findViewById(R.id.fadu_text_yes);
        rateText = (TextView) findViewById(R.id.fadu_text_rate);
        yesText.setOnClickListener(new ExitYesClickListener(this));
        noText.setOnClickListener(new MainScreenClickListener(this));
        rateText.setOnClickListener(new RateClickListener(this));
        // Taps on grid items reach AppClickListener through RecyclerTouchListener's gesture
        // detection.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new AppClickListener(this)));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_privacy, menu);
        return true;
    }

    /**
     * Only img_privacy is handled: it opens the privacy page in a browser and then still falls
     * through to the default handling; any other item goes straight to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        switch (menuitem.getItemId()) {
            default:
                return super.onOptionsItemSelected(menuitem);

            case R.id.img_privacy: {
                Uri uri = Uri.parse("http://privacy.example/privacypolicy");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent);
                return super.onOptionsItemSelected(menuitem);
            }
        }
    }

}
