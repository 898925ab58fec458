/*
 * Keeps ad settings in a private shared-preferences file: the chosen ad network, ad unit ids for
 * Google and Facebook placements, and an integer click count. The constructor opens the file and
 * makes one editor that every setter reuses. Each setter puts one key and commits at once. Each
 * getter reads the same key and returns an empty string, or 0 for the click count, if the key was
 * never written.
 */
package com.ixnolio.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private static final String PREF_NAME = "insta";
    private static final String ad_network = "ad_network";
    private static final String CLICK_COUNT = "click";
    private static final String ad_interstial_google = "ad_interstial_google";
    private static final String ad_banner_google = "ad_banner_google";
    private static final String ad_banner2_google = "ad_banner2_google";
    private static final String inter_fb = "inter_fb";
    private static final String native_banner_fb = "native_banner_fb";
    private static final String native_banner2_fb = "native_banner2_fb";
    private static final String native_ad_fb = "native_ad_fb";
    private static final String native_ad_google = "native_ad_google";
    public static final String AD_NETWORK_KIND_ADMOB = "admob";

    /**
     * The context is kept only to open the preferences file in the constructor.
     */
    Context mContext;
    SharedPreferences mPref;
    /**
     * This single editor is shared by all setters, and each setter commits straight after its put,
     * so no edit is left pending between calls.
     */
    SharedPreferences.Editor mEditor;
    /**
     * Only this app can read the file.
     */
    int PRIVATE_MODE = Context.MODE_PRIVATE;


    public SessionManager(Context mContext) {
        this.mContext = mContext;
        // Every instance opens the same named file, so values written through one instance can be
        // read through any other.
        mPref = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        mEditor = mPref.edit();
    }

    public void setAd_banner2_google(String value) {
        mEditor.putString(ad_banner2_google, value);
        // commit writes to storage on the calling thread before returning, and its success flag is
        // not checked here.
        mEditor.commit();
    }

    public String getAd_banner2_google() {
        return mPref.getString(ad_banner2_google, "");
    }


    public void setAd_interstial_google(String value) {
        mEditor.putString(ad_interstial_google, value);
        mEditor.commit();
    }

    public String getAd_interstial_google() {
        return mPref.getString(ad_interstial_google, "");
    }


    public void setAd_banner_google(String value) {
        mEditor.putString(ad_banner_google, value);
        mEditor.commit();
    }

    public String getAd_banner_google() {
        return mPref.getString(ad_banner_google, "");
    }


    /**
     * The count is stored as an int under its own key, separate from the string ad ids.
     */
    public void setClickCount(int value) {
        mEditor.putInt(CLICK_COUNT, value);
        mEditor.commit();
    }

    public int getClickCount() {
        // A fresh install reads 0 here, so a caller that reads, adds one and sets will start
        // counting from 1.
        return mPref.getInt(CLICK_COUNT, 0);
    }


    public void setAd_network(String value) {
        mEditor.putString(ad_network, value);
        mEditor.commit();
    }

    public String getAd_network() {
        // Returns an empty string until setAd_network has stored a value.
        return mPref.getString(ad_network, "");
    }


    //////////FACEBOOK SIDE//////////

    public void setInter_fb(String value) {
        mEditor.putString(inter_fb, value);
        mEditor.commit();
    }

    public String getInter_fb() {
        // Facebook ids use the same pattern as the Google ones, so an unset id also reads back as
        // an empty string.
        return mPref.getString(inter_fb, "");
    }


    public void setNative_banner_fb(String value) {
        mEditor.putString(native_banner_fb, value);
        mEditor.commit();
    }

    public String getNative_banner_fb() {
        return mPref.getString(native_banner_fb, "");
    }


    public void setNative_banner2_fb(String value) {
        mEditor.putString(native_banner2_fb, value);
        mEditor.commit();
    }

    public String getNative_banner2_fb() {
        return mPref.getString(native_banner2_fb, "");
    }


    public void setNative_ad_fb(String value) {
        mEditor.putString(native_ad_fb, value);
        mEditor.commit();
    }

    public String getNative_ad_fb() {
        return mPref.getString(native_ad_fb, "");
    }


    public void setNative_ad_google(String value) {
        mEditor.putString(native_ad_google, value);
        mEditor.commit();
    }

    public String getNative_ad_google() {
        // Google native ad id, kept with the Facebook keys but stored under its own separate key.
        return mPref.getString(native_ad_google, "");
    }


}
