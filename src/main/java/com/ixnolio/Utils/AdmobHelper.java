/*
 * Shows one standard-size banner ad for the given unit id inside the supplied layout, using a
 * default ad request. The listener only writes log lines: one when the ad loads and one with the
 * error code when loading fails.
 */
package com.ixnolio.Utils;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobHelper {

    public static void showBannerAd(Context context, LinearLayout layout, String banner_id) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(banner_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The view joins the layout as soon as loading starts, so it stays in the layout whether
        // or not an ad ever fills it.
        layout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("onload", "load");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The integer error code is turned into a log string by joining it to an empty
                // string.
                Log.d("failed", "" + errorCode);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {


            }
        });
    }

}
