/*
 * Shows the main screen: a scrolling list of web service links, plus ads and an options menu.
 * onCreate builds a fixed list of Product entries, each a web address and a multi-line title, and
 * hands it to ProductAdapter inside a RecyclerView with a vertical LinearLayoutManager. It then
 * starts a banner ad and an interstitial ad. The interstitial is shown from its own load callback,
 * so it appears as soon as loading finishes, and onDestroy calls destroy on both ad objects. A
 * back press asks for confirmation before finishing, and menu items open dialogs, an external
 * page, the privacy screen or Menu actions.
 */
package com.telvavo.aadharcardapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Created and attached by loadBanner, which onCreate calls, and destroyed in onDestroy.
     */
    private AdView adView;
    /**
     * Replaced on every loadInterstitialAd call; the listener reads this field when loading
     * finishes, so it shows whichever ad the field holds at that moment.
     */
    private InterstitialAd interstitialAd;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Filled once in onCreate; the order of the adds is the order handed to ProductAdapter.
     */
    List<Product> productList;
    RecyclerView recyclerView;
    private final String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // re-measuring itself on updates.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.productList = new ArrayList<>();
        // Titles contain \n so each label breaks over two or three lines; the first argument is
        // the address and the second is the visible title.
        this.productList.add(new Product("https://resident.uidai.gov.in/vid-generation", "Generate /\n Retrieve\n Virtual ID"));
        this.productList.add(new Product("https://resident.uidai.gov.in/order-reprint", "Order Aadhar\n Reprint"));
        this.productList.add(new Product("https://eaadhaar.uidai.gov.in/#/", "Download\n Aadhar Card"));
        this.productList.add(new Product("https://resident.uidai.gov.in/check-aadhaar", "Check Aadhar\n Status"));
        this.productList.add(new Product("https://resident.uidai.gov.in/check-reprint-status", "Check Aadhar\n Reprint Status"));
        this.productList.add(new Product("https://resident.uidai.gov.in/aadhaar-updatehistory", "Aadhar Update\n History"));
        this.productList.add(new Product("https://resident.uidai.gov.in/lost-uideid", "Retrieve Lost\n Or Forgotten\n EID"));
        this.productList.add(new Product("https://ssup.uidai.gov.in/ssup/login.html", "Update\n Address Online"));
        this.productList.add(new Product("https://resident.uidai.gov.in/bio-lock", "Lock / Unlock\n Biometrics"));
        this.productList.add(new Product("https://resident.uidai.gov.in/verify", "Verify Aadhar\n Number"));
        this.productList.add(new Product("https://appointments.uidai.gov.in/EACenterSearch.aspx?value=1", "Aadhar Center\n Near me"));
        ProductAdapter adapter = new ProductAdapter(this, this.productList);
        this.recyclerView.setAdapter(adapter);
        // Both ad loads start only after the list is set up; loadBanner relies on setContentView
        // having run, because it looks up banner_container in that layout.
        loadBanner();
        loadInterstitialAd();
    }

    /**
     * Builds a new interstitial from the placement id in the string resources, attaches the
     * listener and starts loading. Because onAdLoaded calls show(), one call to this method is
     * enough to put an ad on screen once it loads. A failed load is only logged through onError;
     * nothing retries it.
     */
    public void loadInterstitialAd() {
        Log.e(this.TAG, "loadInterstitialAd   Interstitial ad displayed.");
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(MainActivity.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(MainActivity.this.TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(MainActivity.this.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(MainActivity.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Display is tied to load completion rather than to any user action, so the ad can
                // appear over the list at any point after onCreate.
                MainActivity.this.interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(MainActivity.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(MainActivity.this.TAG, "Interstitial ad impression logged!");
            }
        };
        // The listener takes effect only through the load config; without withAdListener none of
        // the callbacks above would run, including the one that shows the ad.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only when this screen goes: a shown interstitial pauses it while on screen.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.adView.destroy();
    }

    public void loadBanner() {
        // BANNER_320_50 fixes the ad size. The view is built in code and added to the container
        // before loading, so the ad fills a view that is already attached.
        this.adView = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_320_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.adView);
        this.adView.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back action and never calls super, so the activity closes only
        // through the dialog's Yes button.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        // With cancelable false, neither back nor a tap outside closes the dialog; the user has to
        // pick Yes or No.
        alertDialog.setCancelable(false);
        // Html.fromHtml turns the font tag into coloured text for the title and message.
        alertDialog.setTitle(Html.fromHtml("<font color='#693737'>Aadhar Card</font>")).setIcon(R.drawable.logoj);
        alertDialog.setMessage(Html.fromHtml("<font color='#693737'>Do You Want To Exit?</font>"));
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes only the dialog; the activity stays open.
                dialog.cancel();
            }
        });
        alertDialog.create().show();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case returns true to mark the selection as handled. The default branch also returns
        // true, so ids not listed here are reported as handled as well.
        switch (item.getItemId()) {
            case R.id.aboutus:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                alertDialog.setTitle(Html.fromHtml("<font color='#693737'>About Us</font>")).setMessage(Html.fromHtml("<font color='#693737'><b>Email:</b> contact@sampleapps.example <br><br>Developer :<br><b>Sample Apps Studio</b></font>")).setIcon(R.drawable.logoj).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    // The empty listener only gives the dialog an Ok button; tapping it closes the
                    // dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog.show();
                return true;
            case R.id.declaimer:
                AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                alertDialog2.setTitle(Html.fromHtml("<font color='#693737'>Declaimer</font>")).setMessage(Html.fromHtml("<font color='#693737'>Content presented in this app is collected from the internet. We do not have any right of any kind on this material and we invalidate all types of realities about this material. If you have any personal ownership / rights on any of the content shown in the app, then you can inform us by sending an e-mail to <b>contact@sampleapps.example</b> with proof of your ownership / authority. We will check the validity of your claim Doing so will remove content immediately. <br><br> <b>&emsp;&emsp;&emsp;We just Provide Links. For any issue We are not responsible. If Any Issue Please Contact to Owner of Website.</b></font>")).setIcon(R.drawable.logoj).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialog2.show();
                return true;
            case R.id.feedback:
                // Feedback, rate and share each show a thank-you toast first and then hand this
                // activity to a fresh Menu instance.
                Toast.makeText(this, "Thanks, For Your Feedback", Toast.LENGTH_LONG).show();
                new Menu().feedback(this);
                return true;
            case R.id.instagram:
                Uri uri = Uri.parse("https://www.instagram.com/sample_apps_studio/");
                // ACTION_VIEW lets the system pick which installed app opens the address;
                // startActivity throws ActivityNotFoundException if no app can handle it.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            case R.id.privacy_policy:
                // An explicit intent opens the in-app Privacy_Policy screen on top of this one.
                startActivity(new Intent(this, Privacy_Policy.class));
                return true;
            case R.id.rateapp:
                Toast.makeText(this, "Thanks, For Rating Our App", Toast.LENGTH_LONG).show();
                new Menu().rateapps(this);
                return true;
            case R.id.shareapp:
                Toast.makeText(this, "Thanks, For Share Our App", Toast.LENGTH_LONG).show();
                new Menu().shareappication(this);
                return true;
            default:
                return true;
        }
    }
}
