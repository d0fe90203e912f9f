// Stand-in for Facebook Audience Network's InterstitialAd, which no registry here serves. It fetches no ad:
// a load reports onAdLoaded later on the main thread, show() reports onInterstitialDisplayed, and after
// destroy() no callback arrives.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean destroyed;

    /**
     * Context and placementId are ignored here; the real ad uses them to request an ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Every load succeeds here; the real ad can report onError instead.
     */
    public void loadAd(LoadConfig config) {
        this.listener = config.listener;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (!InterstitialAd.this.destroyed) {
                    InterstitialAd.this.listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        if (!this.destroyed) {
            this.listener.onInterstitialDisplayed(this);
        }
    }

    public void destroy() {
        this.destroyed = true;
    }

    public static class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
