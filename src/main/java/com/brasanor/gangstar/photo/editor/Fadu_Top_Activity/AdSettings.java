/*
 * Holds static ad settings; ShareTask checks adsEnabled before showing its interstitial.
 */
package com.brasanor.gangstar.photo.editor.Fadu_Top_Activity;

public final class AdSettings {

    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";


    public static boolean adsEnabled =true;
}
