/*
 * Share screen. It shows EditorState.shareBitmap and offers six actions through click listeners
 * numbered 1 to 6. shareImage puts the bitmap into MediaStore and, depending on shareTarget,
 * either just reports the save or sends the image URI to one of four fixed app packages or to a
 * system chooser. A failure ends in a toast naming the missing app. saveImage writes the bitmap as
 * a PNG into a folder under the public pictures directory and tells the media scanner about it.
 * When ads are on, onCreate loads two interstitials, and the back key first shows one if it has
 * loaded.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.Toast;

import com.brasanor.gangstar.photo.editor.EditorState;
import com.brasanor.gangstar.photo.editor.FileScanner;
import com.brasanor.gangstar.photo.editor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Fadu_ShareActivity extends AppCompatActivity
{

    ImageView downloadView;
    ImageView facebookView;
    ImageView instagramView;
    ImageView messengerView;
    /**
     * The branches for targets 1 to 6 and the catch all dismiss it, so it must be set before
     * shareImage runs.
     */
    ProgressDialog progressDialog;
    ImageView shareImageView;
    ImageView shareView;
    /**
     * Chooses the shareImage branch: 1 only saves, 2 to 5 send to a fixed package, and 6 opens a
     * chooser.
     */
    int shareTarget;
    ImageView whatsAppView;

    /*===============For Ads Start===============*/
    private AdRequest adRequest;
    /**
     * Created only when AdSettings.adsEnabled is true in onCreate. onBackPressed reads it under
     * the same flag.
     */
    private InterstitialAd interstitialAd;
    AdRequest bottomAdRequest;
    /**
     * A second interstitial with the same ad unit id but its own close listener.
     */
    InterstitialAd bottomInterstitialAd;
    /*===============For Ads End===============*/

    /* Saves the image to the gallery and sends it to the chosen target */
    static void shareImage(Fadu_ShareActivity activity)
    {
        // One intent object serves every target; only the package and the use of a chooser differ.
        Intent intent = new Intent("android.intent.action.SEND");
        try
        {
            // The image goes into MediaStore before any branch, for every target. Target 1 relies
            // on this insert alone; a failed insert gives null and ends in the catch below.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(activity.getApplicationContext().getContentResolver(),
                    EditorState.shareBitmap, "Title", null));
            if (activity.shareTarget == 1)
            {
                Toast.makeText(activity.getApplicationContext(), "Save Succesfully", Toast.LENGTH_SHORT).show();
                activity.progressDialog.dismiss();
            }
            else if (activity.shareTarget == 2)
            {
                activity.progressDialog.dismiss();
                // setPackage limits the intent to that one app. If the app is not installed,
                // startActivity throws ActivityNotFoundException, and the catch below reports it.
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                // The receiver may read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
            else if (activity.shareTarget == 3)
            {
                activity.progressDialog.dismiss();
                intent.setPackage("com.facebook.orca");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
            else if (activity.shareTarget == 4)
            {
                activity.progressDialog.dismiss();
                intent.setPackage("com.instagram.android");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
            else if (activity.shareTarget == 5)
            {
                activity.progressDialog.dismiss();
                intent.setPackage("com.facebook.katana");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
            else if (activity.shareTarget == 6)
            {
                activity.progressDialog.dismiss();
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // No package is set, so the chooser lists every app that accepts an image.
                activity.startActivity(Intent.createChooser(intent, "Share With"));
            }
        }
        catch (Exception e)
        {
            activity.progressDialog.dismiss();
            // This default is kept for targets 1 and 6 and for any other value. Example: with
            // target 6 the toast reads it Seems you Dont Have we.
            String appName = "we";
            if (activity.shareTarget == 2)
            {
                appName = "Whatsapp";
            }
            else if (activity.shareTarget == 3)
            {
                appName = "messenger";
            }
            else if (activity.shareTarget == 4)
            {
                appName = "Instagram";
            }
            else if (activity.shareTarget == 5)
            {
                appName = "facebook";
            }
            Toast.makeText(activity.getApplicationContext(), "it Seems you Dont Have " + appName, Toast.LENGTH_SHORT).show();
        }
    }

    /* Writes the image as a PNG into the pictures folder and lets the media scanner pick it up */
    static void saveImage(Fadu_ShareActivity activity)
    {
        try
        {
            // mkdirs creates the folder and any missing parents. It simply returns false if the
            // folder already exists.
            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/IPL Photo Frame")
                    .mkdirs();
            String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/IPL Photo Frame";
            // Names have minute precision, so a second save within the same minute writes to the
            // same file and replaces the first.
            String fileName = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
            File file = new File(folderPath, fileName + ".png");
            // try-with-resources closes the stream before the scan starts, so the scanner sees a
            // complete file.
            try (FileOutputStream out = new FileOutputStream(file))
            {
                // PNG is lossless, so the quality value of 100 is ignored.
                EditorState.shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            FileScanner.scanFile(activity.getApplicationContext(), file, "image/*");
            Uri uri = Uri.fromFile(file);
            // This broadcast asks the media scanner to index the file so that gallery apps show
            // it.
            Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            scanIntent.setData(uri);
            activity.sendBroadcast(scanIntent);
        }
        catch (Throwable e)
        {
            // Any error, including a null bitmap, is only logged, and the caller gets no result.
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        /*===============for Ads Start===============*/
        if (AdSettings.adsEnabled)
        {
            // When the ad is shown, this method neither calls super nor leaves the screen.
            if (this.interstitialAd.isLoaded())
            {
                this.interstitialAd.show();
            }
            else
            {
                super.onBackPressed();

                Intent intent = new Intent(this, Fadu_Latest_Main_Activity.class);
                // An existing main activity is brought forward and the screens above it are
                // removed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
        else
        {
            // With ads off, the back key always returns to the main screen at once.
            super.onBackPressed();

            Intent intent = new Intent(this, Fadu_Latest_Main_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        /*===============for Ads End===============*/
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_activity_share);

        /*===============for Ads Start===============*/
        if (AdSettings.adsEnabled)
        {
            adRequest = new AdRequest.Builder().build();
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId(AdSettings.adUnitId);
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new ShareAdClosedListener(this));
        }

        // Checked again, so both interstitials exist only when the flag is on.
        if (AdSettings.adsEnabled)
        {
            bottomAdRequest = new AdRequest.Builder().build();
            bottomInterstitialAd = new InterstitialAd(getApplicationContext());
            bottomInterstitialAd.setAdUnitId(AdSettings.adUnitId);
            bottomInterstitialAd.loadAd(bottomAdRequest);
            bottomInterstitialAd.setAdListener(new BottomAdClosedListener(this));
        }

        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        /*===============for Ads End===============*/
        shareImageView = (ImageView) findViewById(R.id.image_share);
        downloadView = (ImageView) findViewById(R.id.Down_i_view);
        whatsAppView = (ImageView) findViewById(R.id.whate_i_view);
        messengerView = (ImageView) findViewById(R.id.masenger_i_view);
        instagramView = (ImageView) findViewById(R.id.instra_i_view);
        facebookView = (ImageView) findViewById(R.id.Fbook_i_view);
        shareView = (ImageView) findViewById(R.id.sharee_i_view);

        // The bitmap must already be set in EditorState before this screen starts. A null bitmap
        // leaves the view empty.
        shareImageView.setImageBitmap(EditorState.shareBitmap);

        // Each action view gets its own listener bound to this activity, and the listener classes
        // are numbered 1 to 6 in the order of the views below.
        downloadView.setOnClickListener(new ShareTarget1Listener(this));

        whatsAppView.setOnClickListener(new ShareTarget2Listener(this));

        messengerView.setOnClickListener(new ShareTarget3Listener(this));

        instagramView.setOnClickListener(new ShareTarget4Listener(this));

        facebookView.setOnClickListener(new ShareTarget5Listener(this));

        shareView.setOnClickListener(new ShareTarget6Listener(this));
    }
}
