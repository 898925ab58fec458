package com.ixnolio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixnolio.Models.AdsControl;
import com.ixnolio.Utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an animated splash, copies ad settings from Firebase into SessionManager, may show a
 * native ad, and always moves on to MainActivity once the timer ends.
 */
public class SplashActivity extends AppCompatActivity {
    Context mContext;
    ImageView splashImage;
    SessionManager sessionManager;
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    String strNativeAdsId = "";
    /**
     * This default stays in place until the first Firebase snapshot replaces it.
     */
    String strAdmobAppId="0";
    private FirebaseDatabase mDatabase;
    DatabaseReference rootRef;
    ValueEventListener adSettingsListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext   = SplashActivity.this;
        splashImage = findViewById(R.id.splash_image);
        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.mytransition);
        splashImage.startAnimation(myanim);
        sessionManager = new SessionManager(SplashActivity.this);
        AudienceNetworkAds.initialize(this);
        FirebaseApp.initializeApp(this);
        mDatabase = FirebaseDatabase.getInstance();
        // All ad settings are read from the "REFACE" child of the database root.
        rootRef = mDatabase.getReference().child("REFACE");

        // This is a persistent listener. It runs for the initial value and again on every later
        // change until onDestroy removes it, so everything inside can run more than once.
        adSettingsListener = rootRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapShot) {

                // Each getValue call maps the whole snapshot into a new AdsControl. Keys that are
                // missing in the database arrive as null fields. A missing node maps to null and
                // keeps the settings saved before.
                if (snapShot.getValue(AdsControl.class) == null) {
                    return;
                }
                sessionManager.setAd_banner2_google(snapShot.getValue(AdsControl.class).ad_banner2_google);
                sessionManager.setAd_banner_google(snapShot.getValue(AdsControl.class).ad_banner_google);
                sessionManager.setAd_interstial_google(snapShot.getValue(AdsControl.class).ad_interstial_google);
                sessionManager.setAd_network(snapShot.getValue(AdsControl.class).ad_network);
                sessionManager.setNative_banner_fb(snapShot.getValue(AdsControl.class).native_banner_fb);
                sessionManager.setNative_banner2_fb(snapShot.getValue(AdsControl.class).native_banner2_fb);
                sessionManager.setInter_fb(snapShot.getValue(AdsControl.class).inter_fb);
                sessionManager.setNative_ad_fb(snapShot.getValue(AdsControl.class).native_ad_fb);
                sessionManager.setNative_ad_google(snapShot.getValue(AdsControl.class).native_ad_google);
                strNativeAdsId = snapShot.getValue(AdsControl.class).native_ad_fb;
                strAdmobAppId = snapShot.getValue(AdsControl.class).ad_appid_google;
                // The AdMob app id comes from the database, so AdMob is initialised only after the
                // first snapshot arrives.
                MobileAds.initialize(mContext, strAdmobAppId);
                Log.d("ad_network : ",String.valueOf(snapShot.getValue(AdsControl.class).ad_network));
                // Each run starts a new native ad request and destroys the ad held before.
                showFbNativeAd(strNativeAdsId);
            }
            // A cancelled read keeps the defaults, and the timer below still opens MainActivity.
            @Override
            public void onCancelled(DatabaseError firebaseError) {

            }
        });

        // Navigation waits for neither Firebase nor the ad. The splash lasts about 10 seconds
        // (10000 ms) either way.
        Thread t = new Thread() {

            @Override
            public void run() {
                try {
                    sleep(10000);

                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finally {

                    // This sits in finally so MainActivity opens even when the sleep is
                    // interrupted. finish() removes the splash from the back stack.
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();

                }
            }
        };

        t.start();
    }

    @Override
    protected void onDestroy() {
        rootRef.removeEventListener(adSettingsListener);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
    /**
     * The listener checks against the activity's nativeAd field, so only the most recently created
     * ad gets displayed.
     */
    private void showFbNativeAd(String fbNativeId) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, fbNativeId);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                // Ignore ads that are not the current one
                if (nativeAd == null || nativeAd != ad) {
                    // A load callback from an earlier request, whose ad has since been replaced,
                    // is dropped.
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }
    /**
     * Binds the loaded ad's assets into native_ad_layout inside native_ad_container.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Detaches the ad from any views it was registered with before it is bound again.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // The view is inflated without attaching, so the parent's layout params apply, and is then
        // added explicitly. Each call replaces the view added before.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first keeps a single AdChoices icon even when this method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action respond to clicks. The media and icon views are
        // passed separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
