/*
 * Robolectric tests that reach the home screen the way a user does, through the splash, and check
 * its card list, ads, back-press dialog and options menu. The helpers build on one another:
 * start() gives a controller, menu() inflates the options menu into a MenuBuilder, and select()
 * picks an item and returns the intent it started. logs() reads what MainActivity logged under its
 * tag. Each test starts a fresh app, so no test depends on the order in which the tests run.
 */
package com.telvavo.aadharcardapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The tall h2000dp screen lets the RecyclerView lay out all eleven cards at once; on a short
 * screen only the visible cards would be children, and the child counts would fail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {
    /** Launches the splash and starts the home screen with the intent that it sends. */
    private ActivityController<MainActivity> start() {
        Splash_Screen splash = Robolectric.setupActivity(Splash_Screen.class);
        // One second of main-looper time lets the splash's delayed start of the home screen fire;
        // SplashScreenTest shows that the start comes after 500 ms and by 1000 ms.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // Running the queued work here lets the interstitial stub's posted onAdLoaded callback run
        // before any test inspects the logs.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.recyclerView);
    }

    private static MenuBuilder menu(MainActivity main) {
        // A MenuBuilder needs no action bar, and the assertion requires onCreateOptionsMenu to
        // return true, so the menu is shown.
        MenuBuilder menu = new MenuBuilder(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        return menu;
    }

    private static Intent select(MainActivity main, int id) {
        // Each call inflates a fresh menu. getNextStartedActivity removes the intent it returns,
        // so later calls see only newer starts, and it gives null if nothing was started.
        main.onOptionsItemSelected(menu(main).findItem(id));
        return shadowOf(main).getNextStartedActivity();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling lets work posted by the button click, such as the dismissal, finish before the
        // assertions run.
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        // ShadowLog keeps its entries until ShadowLog.clear() is called, so this sees every
        // MainActivity log of the current test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void homeShowsElevenCardsWithTitlesInListOrder() {
        MainActivity main = start().get();
        RecyclerView list = list(main);
        // Eleven is the full list size, and it is reached only because of the tall screen
        // qualifier.
        assertEquals(11, list.getChildCount());
        for (int i = 0; i < 11; i++) {
            assertTrue(list.getChildAt(i) instanceof CardView);
            TextView title = list.getChildAt(i).findViewById(R.id.textViewTitle);
            // Card i must show the title of productList item i, so the adapter must keep the
            // list's order.
            assertEquals(main.productList.get(i).getTitle(), title.getText().toString());
        }
        assertEquals("Generate /\n Retrieve\n Virtual ID", ((TextView) list.getChildAt(0).findViewById(R.id.textViewTitle)).getText().toString());
    }

    @Test
    public void tappingACardOpensThatCardsLink() {
        MainActivity main = start().get();
        // Child 2 is the third card; its product's link is the one asserted below.
        list(main).getChildAt(2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://eaadhaar.uidai.gov.in/#/", intent.getDataString());
    }

    @Test
    public void bannerIsLoadedIntoItsContainer() {
        MainActivity main = start().get();
        LinearLayout container = main.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(container.getChildAt(0).getBackground() != null);
        // The stub sizes the banner as 50 dp times the screen density, so a height of 50 pixels
        // holds at density 1.
        assertEquals(50, container.getHeight());
    }

    @Test
    public void interstitialIsShownOnceLoadedButNotAfterDestroy() {
        ActivityController<MainActivity> controller = start();
        assertTrue(logs().contains("Interstitial ad is loaded and ready to be displayed!"));
        assertTrue(logs().contains("Interstitial ad displayed."));
        // Clearing drops the logs from start(), which would otherwise make the assertFalse checks
        // fail.
        ShadowLog.clear();
        controller.get().loadInterstitialAd();
        // The activity is destroyed before the looper idles. The stub's posted onAdLoaded is
        // skipped only if the activity destroyed its interstitial, so no load or display message
        // can then appear.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertFalse(logs().contains("Interstitial ad is loaded and ready to be displayed!"));
        assertFalse(logs().contains("Interstitial ad displayed."));
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = start().get();
        main.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Do You Want To Exit?", message(dialog));
        // The negative button dismisses the dialog and leaves the activity running; the positive
        // button below finishes it.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuHasItsSevenItems() {
        MenuBuilder menu = menu(start().get());
        assertEquals(7, menu.size());
        int[] ids = {R.id.aboutus, R.id.declaimer, R.id.feedback, R.id.instagram, R.id.privacy_policy, R.id.rateapp, R.id.shareapp};
        for (int i = 0; i < ids.length; i++) {
            // The items must appear in exactly this order, not just be present.
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
    }

    @Test
    public void aboutUsAndDisclaimerShowTheirDialogs() {
        MainActivity main = start().get();
        select(main, R.id.aboutus);
        assertTrue(message(latestDialog()).contains("Sample Apps Studio"));
        select(main, R.id.declaimer);
        assertTrue(message(latestDialog()).startsWith("Content presented in this app"));
    }

    @Test
    public void feedbackRateAndShareThankThenStartTheirIntents() {
        MainActivity main = start().get();
        Intent feedback = select(main, R.id.feedback);
        // Each toast is checked right after its selection because getTextOfLatestToast reads only
        // the most recent toast.
        assertEquals("Thanks, For Your Feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:contact@sampleapps.example", feedback.getDataString());

        Intent rate = select(main, R.id.rateapp);
        assertEquals("Thanks, For Rating Our App", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.telvavo.aadharcardapp", rate.getDataString());

        Intent share = select(main, R.id.shareapp);
        assertEquals("Thanks, For Share Our App", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, so its type and text are read
        // from there.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.telvavo.aadharcardapp", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void instagramOpensItsPage() {
        Intent intent = select(start().get(), R.id.instagram);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.instagram.com/sample_apps_studio/", intent.getDataString());
    }

    @Test
    public void privacyPolicyOpensItsScreenWithTheText() {
        Intent intent = select(start().get(), R.id.privacy_policy);
        assertEquals(Privacy_Policy.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent the menu produced, so it opens exactly as that menu
        // item would open it.
        Privacy_Policy screen = Robolectric.buildActivity(Privacy_Policy.class, intent).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.privacyText)).getText().toString().contains("contact@sampleapps.example"));
    }
}
