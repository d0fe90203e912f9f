/*
 * Starts the splash screen on its own and advances the main looper in two half-second steps. It
 * checks that the action bar is hidden, that MainActivity opens after one second and that the
 * splash then finishes.
 */
package com.telvavo.aadharcardapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Starts the app as its launcher does and follows the splash to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void splashHidesActionBarThenOpensHomeAfterOneSecond() {
        Splash_Screen splash = Robolectric.setupActivity(Splash_Screen.class);
        assertFalse(splash.getSupportActionBar().isShowing());
        // After 500 ms nothing has started, and after 1000 ms MainActivity has, so the splash
        // delay is above 500 ms and at most 1000 ms.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // getItemCount reads the list size, not the laid-out children, so eleven holds here
        // without MainActivityTest's tall screen qualifier.
        assertEquals(11, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
