/*
 * Shows a splash layout with the action bar hidden, then opens MainActivity and finishes. The
 * delay runs on a Handler created with no Looper argument, so it is bound to the thread that
 * builds the activity, the main thread, and the launch runs there as well.
 */
package com.telvavo.aadharcardapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Splash_Screen extends AppCompatActivity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        // Uses the action bar supplied by the activity's theme and hides it, so only the splash
        // layout is visible.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        actionBar.setDisplayShowTitleEnabled(false);
        setContentView(R.layout.activity_splash__screen);
        // Opens the main screen after one second and closes the splash, unless it is destroyed first
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Splash_Screen.this.startActivity(new Intent(Splash_Screen.this, MainActivity.class));
                Splash_Screen.this.finish();
            }
        }, 1000L);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including the delayed launch,
        // before the activity is torn down.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
