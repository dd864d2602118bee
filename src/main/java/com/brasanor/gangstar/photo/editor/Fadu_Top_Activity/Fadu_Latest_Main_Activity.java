/*
 * Launch screen of the editor. onCreate counts launches to decide on a rating dialog, loads two
 * banner ads, stores sizes derived from the screen width in preferences, and asks for storage and
 * camera permissions. It then wires the title and the start button to OpenGalleryListener, resets
 * the static appList, starts FetchAppsTask and gives the RecyclerView a three-column grid.
 * sendLikeCount posts likes through a Volley queue that is created on first use and stopped in
 * onDestroy. The activity stores itself in AppContext.appContext, and appList is static, so other
 * classes reach both without a reference to this instance.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.brasanor.gangstar.photo.editor.AppContext;
import com.brasanor.gangstar.photo.editor.CancelClickListener;
import com.brasanor.gangstar.photo.editor.Fadu_exit.Fadu_closeact;
import com.brasanor.gangstar.photo.editor.LaterClickListener;
import com.brasanor.gangstar.photo.editor.R;
import com.brasanor.gangstar.photo.editor.AppListAdapter;
import com.brasanor.gangstar.photo.editor.RateClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Fadu_Latest_Main_Activity extends AppCompatActivity
{
    /**
     * Static, so it outlives this instance; onCreate replaces it with an empty list every time the
     * activity is created.
     */
    public static ArrayList appList;
    static String appName;
    static int appLikes;
    static int appId;
    static String appIcon;
    static String appPackageName;
    AppListAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Null until the first like is sent. sendLikeCount creates it and onDestroy stops it.
     */
    RequestQueue requestQueue;
    /**
     * Width of the default display in pixels, read in onCreate.
     */
    int screenWidth;
    TextView titleView;
    private String className = Fadu_Latest_Main_Activity.class.getSimpleName();

    /* Posts a like for the given app id to the like counter on the server */
    static void sendLikeCount(Fadu_Latest_Main_Activity activity, int id)
    {
        // The id is sent as text. The response and error listeners are bound to this activity.
        String idText = String.valueOf(id);
        LikeStatusRequest request = new LikeStatusRequest(activity, "http://apps.example/advertise/apps/like_count.php",
                new LatestMainResponseListener(activity), new VolleyErrorListener(activity), idText);
        // One request queue serves every like of this screen; onDestroy stops it.
        if (activity.requestQueue == null)
        {
            activity.requestQueue = Volley.newRequestQueue(activity);
        }
        // Volley runs the request on its own threads and calls the listeners back on the main
        // thread.
        activity.requestQueue.add(request);
    }

    /**
     * Returns true below API 23 or when the context is null, because runtime permission checks
     * only apply from API 23 on.
     */
    private static boolean hasPermissions(Context context, String... permissions)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null)
        {
            // Checks exactly the first three entries, so the array must hold at least three. Any
            // extra entries are ignored.
            for (int i = 0; i < 3; i++)
            {
                // Any result but PERMISSION_GRANTED counts as missing.
                if (ActivityCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (requestQueue != null)
        {
            requestQueue.stop();
        }
    }

    @Override
    public void onBackPressed()
    {
        // The default handling finishes this activity, and Fadu_closeact is then started.
        super.onBackPressed();
        startActivity(new Intent(this, Fadu_closeact.class));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_activity_main);
        // Must be set before the rating dialog below, which is built on this context.
        AppContext.appContext = this;

        /*===============APP RATER START*===============*/
        final SharedPreferences prefs = getSharedPreferences("APP_rater", MODE_PRIVATE);
        // Once dontshowagain is true, neither the launch count nor the dialog is touched again.
        if (prefs.getBoolean("dontshowagain", false))
        {
            Boolean.valueOf(prefs.getBoolean("dontshowagain", false));
        }
        else
        {
            final SharedPreferences.Editor editor = prefs.edit();
            // The launch count grows by one each time the activity is created while the dialog is
            // still allowed.
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);
            Long date_firstLaunch = Long.valueOf(prefs.getLong("date_firstlaunch", 0));
            // Zero means no first launch has been recorded yet, so the current time becomes the
            // first-launch time.
            if (date_firstLaunch.longValue() == 0)
            {
                date_firstLaunch = Long.valueOf(System.currentTimeMillis());
                editor.putLong("date_firstlaunch", date_firstLaunch.longValue());
            }
            // Both rules must hold: at least three launches, and one full day since the first
            // launch. Example: a third launch 25 hours after the first shows the dialog; a third
            // launch after 10 hours does not, and a fourth launch after 30 hours does.
            if (launch_count >= 3 && System.currentTimeMillis() >= date_firstLaunch.longValue() + DateUtils.DAY_IN_MILLIS)
            {
                final Dialog dialog = new Dialog(AppContext.appContext);
                // No title bar; it must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so the back key or a tap outside cannot close it. Only the rate,
                // cancel and later views do.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.fadu_dialog_app_rater);
                dialog.show();
                TextView apptxt = (TextView) dialog.findViewById(R.id.appli_text);
                apptxt.setText("Please Give The 5 Star & positive Review For Gangstar Photo Frames 2018 Thanks for your support!");
                Typeface typeFacePP = Typeface.createFromAsset(dialog.getContext().getAssets(), "DroidHindi.ttf");
                apptxt.setTypeface(typeFacePP);
                ((ImageView) dialog.findViewById(R.id.star_rate)).setOnClickListener(new RateClickListener(this, editor, dialog));
                ((TextView) dialog.findViewById(R.id.cancel)).setOnClickListener(new CancelClickListener(dialog));
                ((TextView) dialog.findViewById(R.id.later)).setOnClickListener(new LaterClickListener(dialog));
                dialog.show();
            }
            // Commits the new launch count and first-launch time. The same editor is handed to
            // RateClickListener, which commits dontshowagain later.
            editor.commit();
        }
        /*===============APP RATER END===============*/

        /*===============ADS=CODING START===============*/
        ((AdView) findViewById(R.id.addstarting)).loadAd(new AdRequest.Builder().build());
        ((AdView) findViewById(R.id.addstarting1)).loadAd(new AdRequest.Builder().build());
        /*===============ADS=CODING END===============*/

        /*======================REMEMBER SWITCH WIDTH HEIGHT START*===============================*/
        SharedPreferences sizePrefs = getApplicationContext().getSharedPreferences("maro prefrence", MODE_PRIVATE);
        Display display = getWindowManager().getDefaultDisplay();
        
        screenWidth = display.getWidth();
        
        SharedPreferences.Editor sizeEditor = sizePrefs.edit();
        
        // Stores a third and a half of the width. Example: a width of 1080 gives 360 for width
        // Size and 540 for Size_Imagewexit.
        sizeEditor.putInt("width Size", screenWidth / 3);
        sizeEditor.putInt("Size_Imagewexit",screenWidth / 2);
        
        sizeEditor.commit();
        /*===================REMEMBER SWITCH WIDTH HEIGHT END===================*/
        
        /*======================PERMISSION START*===============================*/
        String[] PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        if (!hasPermissions(this, PERMISSIONS))
        {
            // Request code 1 identifies this request in the result callback, and all three
            // permissions are asked for together.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
        /*==========================PERMISSION END==========================*/

        titleView = (TextView) findViewById(R.id.text_realPP);
        // The title text and the start button get the same behaviour through separate
        // OpenGalleryListener instances.
        titleView.setOnClickListener(new OpenGalleryListener(this));

        ((Button) findViewById(R.id.start)).setOnClickListener(new OpenGalleryListener(this));

        // The list is reset before FetchAppsTask starts, so the task begins from an empty list.
        appList = new ArrayList();
        
        new FetchAppsTask(this, (byte) 0).execute(new Void[0]);
        
        recyclerView = (RecyclerView) findViewById(R.id.R_View);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        
        recyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.fadu_irtem, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Returning true marks the item as handled. Any other id goes to the default handling.
        switch (item.getItemId())
        {
        case R.id.action_rate:
            // Opens the store page of this package in any app that handles a VIEW of that web
            // address.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            return true;
        case R.id.img_share:
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            // Sends the store address of this package as plain text through a chooser titled Share
            // via.
            sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Share via"));
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
}
