// Stand-in for Facebook Audience Network's banner AdView, which no registry here serves: a plain view of the
// banner's height that shows a grey block once loaded, until destroyed. It fetches no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    /**
     * placementId is ignored here, whereas the real AdView uses it to request ads.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    public void loadAd() {
        setBackgroundColor(0xFFDDDDDD);
    }

    public void destroy() {
        setBackground(null);
    }
}
