/*
 * Carries one set of ad settings as ten public strings. SplashActivity reads the REFACE database
 * node into it with getValue(AdsControl.class), which fills fields by matching key names, so each
 * field name must equal its database key. Keys absent from the node leave their field null.
 */
package com.ixnolio.Models;

public class AdsControl {
    public String ad_banner2_google;
    public String ad_banner_google;
    public String ad_interstial_google;
    public String ad_network;
    public String inter_fb;
    public String native_banner_fb;
    public String native_banner2_fb;
    public String native_ad_fb;
    public String native_ad_google;
    public String ad_appid_google;

    /**
     * Firebase's class mapping needs this no-argument constructor to build the object before it
     * sets the fields.
     */
    public AdsControl() {
    }

    public AdsControl(String ad_banner2_google, String ad_banner_google, String ad_interstial_google, String ad_network, String inter_fb, String native_banner_fb, String native_banner2_fb, String native_ad_fb, String native_ad_google, String ad_appid_google) {
        this.ad_banner2_google = ad_banner2_google;
        this.ad_banner_google = ad_banner_google;
        this.ad_interstial_google = ad_interstial_google;
        this.ad_network = ad_network;
        this.inter_fb = inter_fb;
        this.native_banner_fb = native_banner_fb;
        this.native_banner2_fb = native_banner2_fb;
        this.native_ad_fb = native_ad_fb;
        this.native_ad_google = native_ad_google;
        this.ad_appid_google = ad_appid_google;
    }
}
