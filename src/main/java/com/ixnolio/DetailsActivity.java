/*
 * Shows one of six content entries, chosen by the launching intent, with a banner and a second ad
 * slot from the ad network that the session settings name. onCreate builds the ads first, then
 * reads the "ButtonNumber" extra and copies the matching DataService model's name, description and
 * image into the views. On the AdMob path a second banner fills native_ad_container2. On the other
 * path a Facebook native ad is requested, and once it loads, inflateAd builds its views inside
 * nativeAdLayout. onDestroy releases the Facebook banner and native ad held in fields.
 */
package com.ixnolio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.ixnolio.Data.DataService;
import com.ixnolio.Models.ClickDataModel;
import com.ixnolio.Utils.AdmobHelper;
import com.ixnolio.Utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Entry shown on screen, taken from one of DataService's static models.
     */
    ClickDataModel model;
    TextView name, description;
    ImageView detailImage;

    LinearLayout banner_container1;
    private LinearLayout native_ad_container2;
    private NativeAdLayout nativeAdLayout;
    private AdView adViewfb;

    /**
     * Kept in a field so onAdLoaded can check which ad finished and onDestroy can release it.
     */
    private NativeAd nativeAd;
    private LinearLayout adView;
    /**
     * Index from the launching intent; MainActivity sends 1 to 6.
     */
    int buttonNumber;
    SessionManager sessionManager;

    private final String TAG = "TAGG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);


        banner_container1 = findViewById(R.id.banner_container1);
        native_ad_container2 = findViewById(R.id.native_ad_container2);
        nativeAdLayout = findViewById(R.id.native_ad_container1);
        sessionManager = new SessionManager(this);

        // Any value other than the AdMob constant takes the Facebook branch.
        if (sessionManager.getAd_network().equals(SessionManager.AD_NETWORK_KIND_ADMOB)) {
            AdmobHelper.showBannerAd(this,banner_container1,sessionManager.getAd_banner_google());

            // A second AdMob banner, not a native ad, fills the lower slot, using the unit id
            // stored as the Google native id; hiding the Facebook native layout leaves only one
            // slot visible.
            com.google.android.gms.ads.AdView mGoogleAd = new com.google.android.gms.ads.AdView(this);
            mGoogleAd.setAdSize(AdSize.SMART_BANNER);
            mGoogleAd.setAdUnitId(sessionManager.getNative_ad_google());
            AdRequest adRequest = new AdRequest.Builder().build();
            mGoogleAd.loadAd(adRequest);
            native_ad_container2.addView(mGoogleAd);
            native_ad_container2.setVisibility(View.VISIBLE);
            nativeAdLayout.setVisibility(View.GONE);
        }else{
            AudienceNetworkAds.initialize(this);
            adViewfb = new AdView(this, sessionManager.getNative_banner_fb(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            banner_container1.addView(adViewfb);
            adViewfb.loadAd();

            // The reverse of the AdMob branch: the plain container is hidden and the native layout
            // that inflateAd fills is shown.
            native_ad_container2.setVisibility(View.GONE);
            nativeAdLayout.setVisibility(View.VISIBLE);
            showFbNativeAd(sessionManager.getNative_ad_fb());
        }






        name = findViewById(R.id.title_text);
        description = findViewById(R.id.discription_text);
        detailImage = findViewById(R.id.detail_image);

        // Defaults to 0 when the extra is absent, a value that matches none of the branches below.
        buttonNumber = getIntent().getIntExtra("ButtonNumber", 0);


        try {
            if (buttonNumber == 1) {
                model = DataService.model1;
            } else if (buttonNumber == 2) {
                model = DataService.model2;
            } else if (buttonNumber == 3) {
                model = DataService.model3;
            } else if (buttonNumber == 4) {
                model = DataService.model4;
            } else if (buttonNumber == 5) {
                model = DataService.model5;
            } else if (buttonNumber == 6) {
                model = DataService.model6;
            }

        } finally {

            // Runs after the selection chain, so ButtonNumber 3, for example, shows model3's name,
            // description and image resource.
            name.setText(model.getName());
            description.setText(model.getDisc());
            detailImage.setImageResource(model.getImgResource());


        }


    }


    @Override
    protected void onDestroy() {
        // Each field is null when its branch did not run, so only ads that were created get
        // destroyed.
        if (adViewfb != null) {
            adViewfb.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Creates the native ad for the given placement, attaches a listener and starts loading; the
     * views are built later in onAdLoaded. Errors are ignored, so the native layout stays empty if
     * no ad loads.
     */
    private void showFbNativeAd(String placement_id) {
        nativeAd = new NativeAd(this, placement_id);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the one currently held in the field.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        nativeAd.loadAd();
    }

    private void inflateAd(NativeAd nativeAd) {
        // Clears any earlier view registration before the ad is bound to new views.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and then added explicitly, so adView holds the inflated
        // LinearLayout itself.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Looked up through the activity, so the container is found only after adView was added
        // above; clearing it first keeps a single AdChoices view at index 0.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Only the title and the button react to taps; the media and icon views are passed
        // separately below.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
