/*
 * Each method starts, from the given activity, an intent that another app on the device carries
 * out; nothing is kept between calls.
 */
package com.telvavo.aadharcardapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The options menu's outside actions: writing to the developer, rating and sharing the app.
 */
public class Menu {
    public void feedback(Activity activity) {
        // A mailto URI with SENDTO offers only mail apps.
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@sampleapps.example")));
    }

    public void rateapps(Activity activity) {
        // Without an app for the market scheme, startActivity throws.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public void shareappication(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser asks every time, even when one app is the default.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
