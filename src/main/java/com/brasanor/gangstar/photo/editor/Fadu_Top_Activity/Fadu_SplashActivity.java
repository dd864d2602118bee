/*
 * Checks connectivity once, when the launcher screen is created, and branches on the result. With
 * a network it hands off to SplashDelayTask. Without one it shows a dialog that cannot be
 * cancelled, whose Retry button goes to a ConnectionRetryListener holding both this activity and
 * that dialog.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.brasanor.gangstar.photo.editor.R;

/**
 * Launcher. Online, SplashDelayTask opens the home screen after three seconds; offline, a dialog
 * offers Retry until the network is back.
 */
public class Fadu_SplashActivity extends AppCompatActivity {

    boolean online;

    final boolean isOnline() {
        // getActiveNetworkInfo returns null when no network is active, so the null test comes
        // first and a missing network counts as offline.
        NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fadu_activity_splash);
        online = isOnline();
        if (online) {
            new SplashDelayTask(this).execute();
        } else {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Because the dialog cannot be cancelled, back and outside taps do not dismiss it;
            // only the Retry listener can move on from here.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.fadu_dialog_network);
            dialog.findViewById(R.id.retry).setOnClickListener(new ConnectionRetryListener(this, dialog));
            dialog.show();
        }
    }
}
