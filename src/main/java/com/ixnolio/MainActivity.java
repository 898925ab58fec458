/*
 * Home screen with six buttons, each opening DetailsActivity for entries 1 to 6, plus a banner and
 * an interstitial from the ad network that SessionManager names. onCreate sets up the ads, wires
 * the buttons through initViews and shows a no-network panel when there is no connected network. A
 * tap records its number in buttonClicked. If an interstitial is loaded it is shown, and the ad's
 * close callback later starts DetailsActivity with that number; otherwise the activity starts at
 * once. The first tap after launch shows the rating dialog instead of navigating, and initViews
 * also shows that dialog once at start.
 */
package com.ixnolio;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixnolio.Utils.AdmobHelper;
import com.ixnolio.Utils.SessionManager;

public class MainActivity extends AppCompatActivity {
    /**
     * Each button maps to the same number it sends as "ButtonNumber".
     */
    Button button1, button2, button3, button4, button5, button6;
    LinearLayout banner_container;
    /**
     * True until the first button tap, which uses it up to show the rating dialog rather than
     * navigate.
     */
    boolean isJustStarted = true;
    SessionManager sessionManager;
    /**
     * Created only on the AdMob branch, while the Facebook interstitial below is created only on
     * the other branch; each click handler picks the one matching the current network setting.
     */
    InterstitialAd mInterstitialAd;
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * Facebook banner, released in onDestroy when it was created.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        banner_container = findViewById(R.id.banner_container);


        sessionManager = new SessionManager(this);

        if (sessionManager.getAd_network().equals(SessionManager.AD_NETWORK_KIND_ADMOB)){
            AdmobHelper.showBannerAd(this,banner_container,sessionManager.getAd_banner_google());
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(sessionManager.getAd_interstial_google());
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading starts at once so an ad may be ready by the first tap that navigates.
            mInterstitialAd.loadAd(adRequest);

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // A fresh request is made on close so a later tap can show another
                    // interstitial.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequest);

                    // buttonClicked was set by the tap that showed this ad: a tap on button 4
                    // stores 4, and this opens DetailsActivity with ButtonNumber 4. With 0 nothing
                    // is started.
                    if (buttonClicked == 1) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 1));
                    } else if (buttonClicked == 2) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 2));
                    } else if (buttonClicked == 3) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 3));
                    } else if (buttonClicked == 4) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 4));
                    } else if (buttonClicked == 5) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 5));
                    } else if (buttonClicked == 6) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 6));
                    }

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);

                    // Only logged; the click handlers then see isLoaded() false and open
                    // DetailsActivity directly.
                    Log.e("Interstitial Ad:-", "Ad Failed To Load");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }
            });
        }else {
            // Initialises the Audience Network SDK before its banner and interstitial are created.
            AudienceNetworkAds.initialize(this);
            adView = new AdView(this, sessionManager.getNative_banner_fb(), AdSize.BANNER_HEIGHT_50);
            banner_container.addView(adView);
            adView.loadAd();


            // The placement id comes from the session's stored Facebook settings.
            interstitialAd = new com.facebook.ads.InterstitialAd(this,sessionManager.getInter_fb());

            // Set listeners for the Interstitial Ad
            final com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback

                    Log.e("Interstitial", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e("Interstitial", "Interstitial ad dismissed.");
                    // Requests the next ad, then opens the entry recorded by the tap, the same as
                    // the AdMob close handler.
                    interstitialAd.loadAd();

                    if (buttonClicked == 1) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 1));
                    } else if (buttonClicked == 2) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 2));
                    } else if (buttonClicked == 3) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 3));
                    } else if (buttonClicked == 4) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 4));
                    } else if (buttonClicked == 5) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 5));
                    } else if (buttonClicked == 6) {
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 6));
                    }



                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("Interstitial", "Interstitial ad failed to load: " + adError.getErrorMessage());
                    // Makes a new load request after a failure; a tap in the meantime finds
                    // isAdLoaded() false and navigates directly.
                    interstitialAd.loadAd();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("Interstitial", "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("Interstitial", "Interstitial ad clicked!");
                    // A clicked ad counts as used, so another one is requested.
                    interstitialAd.loadAd();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("Interstitial", "Interstitial ad impression logged!");
                }
            };
            interstitialAd.setAdListener(interstitialAdListener);

            // First load request; later ones come from the dismiss, error and click callbacks.
            interstitialAd.loadAd();



        }




        // Comes after the ad setup because the click handlers read mInterstitialAd or
        // interstitialAd.
        initViews();


        // Checked once, at creation; getActiveNetworkInfo returns null when no network is active.
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        RelativeLayout internetConnectionAvailable = findViewById(R.id.no_networkLayout);

        // The panel shows when there is no active network or it is not connected, and is hidden
        // otherwise.
        if (networkInfo == null || !networkInfo.isConnected()) {
            internetConnectionAvailable.setVisibility(View.VISIBLE);

        } else {


            internetConnectionAvailable.setVisibility(View.GONE);
        }
    }

    /**
     * Number of the last tapped button, read by the interstitial close callbacks; 0 until a tap
     * gets past the rating dialog.
     */
    int buttonClicked = 0;

    /**
     * Binds the six buttons to handlers that differ only in the number they store and send, then
     * shows the rating dialog.
     */
    private void initViews() {
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        button5 = findViewById(R.id.button5);
        button6 = findViewById(R.id.button6);


        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first tap only clears the flag and shows the rating dialog; navigation
                // starts from the second tap.
                if (isJustStarted) {
                    isJustStarted = false;
                    showRatingDialog();
                } else if (sessionManager.getAd_network().equals(SessionManager.AD_NETWORK_KIND_ADMOB)){
                    // With an ad ready, the number is stored and the ad shown, and onAdClosed
                    // opens DetailsActivity; otherwise the number is stored and the screen opens
                    // now.
                    if (mInterstitialAd.isLoaded()) {
                        buttonClicked = 1;
                        mInterstitialAd.show();
                    } else {
                        buttonClicked = 1;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 1));
                    }
                }else{
                    // Same flow on the Facebook path, where onInterstitialDismissed does the
                    // navigation.
                    if (interstitialAd.isAdLoaded()) {
                        buttonClicked = 1;
                        interstitialAd.show();
                    } else {
                        buttonClicked = 1;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 1));
                    }
                }


            }
        });


        // Same pattern as button1, with number 2.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isJustStarted) {
                    isJustStarted = false;
                    showRatingDialog();
                } else if (sessionManager.getAd_network().equals(SessionManager.AD_NETWORK_KIND_ADMOB)){
                    if (mInterstitialAd.isLoaded()) {
                        buttonClicked = 2;
                        mInterstitialAd.show();
                    } else {
                        buttonClicked = 2;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 2));
                    }
                }else{
                    if (interstitialAd.isAdLoaded()) {
                        buttonClicked = 2;
                        interstitialAd.show();
                    } else {
                        buttonClicked = 2;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 2));
                    }
                }

            }
        });

        // Same pattern, with number 3.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isJustStarted) {
                    isJustStarted = false;
                    showRatingDialog();
                } else if (sessionManager.getAd_network().equals(SessionManager.AD_NETWORK_KIND_ADMOB)){
                    if (mInterstitialAd.isLoaded()) {
                        buttonClicked = 3;
                        mInterstitialAd.show();
                    } else {
                        buttonClicked = 3;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 3));
                    }
                }else{
                    if (interstitialAd.isAdLoaded()) {
                        buttonClicked = 3;
                        interstitialAd.show();
                    } else {
                        buttonClicked = 3;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 3));
                    }
                }

            }
        });


        // Same pattern, with number 4.
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isJustStarted) {
                    isJustStarted = false;
                    showRatingDialog();
                } else if (sessionManager.getAd_network().equals(SessionManager.AD_NETWORK_KIND_ADMOB)){
                    if (mInterstitialAd.isLoaded()) {
                        buttonClicked = 4;
                        mInterstitialAd.show();
                    } else {
                        buttonClicked = 4;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 4));
                    }
                }else {
                    if (interstitialAd.isAdLoaded()) {
                        buttonClicked = 4;
                        interstitialAd.show();
                    } else {
                        buttonClicked = 4;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 4));
                    }
                }

            }
        });


        // Same pattern, with number 5.
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isJustStarted) {
                    isJustStarted = false;
                    showRatingDialog();
                } else if (sessionManager.getAd_network().equals(SessionManager.AD_NETWORK_KIND_ADMOB)){
                    if (mInterstitialAd.isLoaded()) {
                        buttonClicked = 5;
                        mInterstitialAd.show();
                    } else {
                        buttonClicked = 5;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 5));
                    }
                }else{
                    if (interstitialAd.isAdLoaded()) {
                        buttonClicked = 5;
                        interstitialAd.show();
                    } else {
                        buttonClicked = 5;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 5));
                    }
                }

            }
        });


        // Same pattern, with number 6.
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isJustStarted) {
                    isJustStarted = false;
                    showRatingDialog();
                } else if (sessionManager.getAd_network().equals(SessionManager.AD_NETWORK_KIND_ADMOB)){
                    if (mInterstitialAd.isLoaded()) {
                        buttonClicked = 6;
                        mInterstitialAd.show();
                    } else {
                        buttonClicked = 6;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 6));
                    }
                }else{
                    if (interstitialAd.isAdLoaded()) {
                        buttonClicked = 6;
                        interstitialAd.show();
                    } else {
                        buttonClicked = 6;
                        startActivity(new Intent(MainActivity.this, DetailsActivity.class).putExtra("ButtonNumber", 6));
                    }
                }

            }
        });

        // Shows the rating dialog on start; the first button tap shows it again through
        // isJustStarted.
        showRatingDialog();

    }

    @Override
    protected void onDestroy() {
        // Only the Facebook banner is held here; it is null on the AdMob path.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



    /**
     * Builds a dialog with the app icon, a title and a Play Store link formed from this app's
     * package name. Both listeners are empty, so a chosen rating or submitted feedback is not
     * handled in this class.
     */
    private void showRatingDialog() {


        final RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .icon(getResources().getDrawable(R.drawable.icon))
                .title("How was your experience with us?")
                .titleTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + this.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thanksToUser) {
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                    }
                })
                .build();

        // Each call builds and shows a new dialog.
        ratingDialog.show();

    }




}
