package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdSize: the banner sizes that the app asks for.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
}
