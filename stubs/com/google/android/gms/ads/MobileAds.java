package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not
 * served. Like the real one without a connection, it serves no ad.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
