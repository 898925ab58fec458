/*
 * Drives DetailsActivity under Robolectric: open builds it with a ButtonNumber extra, and the
 * tests then read its views. One test checks that entry 3 shows DataService.model3's title, text
 * and image. The other writes the ad network into SessionManager before each open and checks which
 * ad containers get filled and which are hidden.
 */
package com.ixnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnolio.Data.DataService;
import com.ixnolio.Utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * Builds the activity with the extra and takes it through creation to a resumed state, so the
     * views the tests read are already filled when this returns.
     */
    private DetailsActivity open(int buttonNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("ButtonNumber", buttonNumber);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheChosenEntry() {
        DetailsActivity details = open(3);

        assertEquals(DataService.model3.getName(), ((TextView) details.findViewById(R.id.title_text)).getText().toString());
        assertEquals(DataService.model3.getDisc(), ((TextView) details.findViewById(R.id.discription_text)).getText().toString());
        // The image is matched by the resource id that Robolectric recorded when the drawable was
        // created, so the check rests on which resource was loaded.
        assertEquals(DataService.model3.getImgResource(),
                shadowOf(((ImageView) details.findViewById(R.id.detail_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void adNetworkSettingChoosesTheAdSlots() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // The setting is written before open because each activity is checked only as it stands
        // just after creation; the first activity is not looked at again after the switch.
        session.setAd_network("admob");
        DetailsActivity google = open(1);
        ViewGroup banner = google.findViewById(R.id.banner_container1);
        ViewGroup secondSlot = google.findViewById(R.id.native_ad_container2);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(secondSlot.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.VISIBLE, secondSlot.getVisibility());
        assertEquals(View.GONE, google.findViewById(R.id.native_ad_container1).getVisibility());

        session.setAd_network("facebook");
        // A fresh activity is opened for the second network, so it is built with the facebook
        // setting already stored.
        DetailsActivity audienceNetwork = open(1);
        banner = audienceNetwork.findViewById(R.id.banner_container1);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, audienceNetwork.findViewById(R.id.native_ad_container2).getVisibility());
        assertEquals(View.VISIBLE, audienceNetwork.findViewById(R.id.native_ad_container1).getVisibility());
    }
}
