/*
 * Runs MainActivity under Robolectric and checks, through its shadows, which dialogs it shows and
 * which activities it starts. On creation a RatingDialog is the only dialog shown and the
 * no-network overlay is hidden. With no active network, the overlay shows.
 */
package com.ixnolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstPressRatesThenButtonsOpenTheirEntries() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(View.GONE, main.findViewById(R.id.no_networkLayout).getVisibility());

        // A second dialog after the button2 press, with nothing started, shows that this press
        // opens a dialog instead of the details screen.
        main.findViewById(R.id.button2).performClick();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // getNextStartedActivity removes the intent it returns, so this null means nothing was
        // started, and the next call sees only button5's start.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.button5).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5, details.getIntExtra("ButtonNumber", 0));
    }

    @Test
    public void noActiveNetworkShowsTheOverlay() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // This must come before setupActivity so that the activity finds no active network while
        // it is being set up.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        assertEquals(View.VISIBLE, main.findViewById(R.id.no_networkLayout).getVisibility());
    }
}
