/*
 * Exercises the rating dialog shown under the tag Rating_Task. The tests cover star selection and
 * its survival across recreation, cancelling without storing, a low rating's thank-you toast and a
 * five-star rating's VIEW intent. They also check that once LocalStore reports rated, opening
 * details never shows the dialog. The helpers show the dialog directly, read its stars from the
 * latest dialog and rate by star count.
 */
package com.talmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.view.dialogs.RatingDialogFragment;

import com.hexteria.pets.games.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.LocalStore;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backendUp();
    }

    /**
     * The dialog is shown on the activity's fragment manager under the tag that the other tests
     * look up.
     */
    private static RatingDialogFragment showRating(AppDriver app) {
        RatingDialogFragment dialog = new RatingDialogFragment();
        dialog.show(app.activity.getSupportFragmentManager(), "Rating_Task");
        app.idle();
        return dialog;
    }

    private static LinearLayout stars() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.starLinear);
    }

    private static void rate(AppDriver app, int stars) {
        // Star children are indexed from 0, so a count of n clicks child n − 1 before the positive
        // button confirms.
        stars().getChildAt(stars - 1).performClick();
        app.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        app.idle();
    }

    private static boolean rated() {
        return new LocalStore(RuntimeEnvironment.getApplication()).loadRated();
    }

    @Test
    public void starsSelectLowerAndSurviveRecreation() {
        AppDriver app = AppDriver.startAtHome();
        RatingDialogFragment dialog = showRating(app);
        // Child 2 is the third star, which turns pink while the fourth stays grey.
        stars().getChildAt(2).performClick();
        app.idle();
        assertEquals(3, dialog.favoriteState.getValue().intValue());
        assertEquals(R.drawable.favorite_pink, shadowOf(((ImageButton) stars().getChildAt(2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.favorite_grey, shadowOf(((ImageButton) stars().getChildAt(3)).getDrawable()).getCreatedFromResId());
        // Clicking the selected star again lowers the choice by one, from 3 to 2.
        stars().getChildAt(2).performClick();
        app.idle();
        assertEquals(2, dialog.favoriteState.getValue().intValue());

        // recreate builds a new activity. Its fragment manager, not the one from app.activity,
        // holds the restored dialog, which must still have 2.
        app.controller.recreate();
        app.idle();
        FragmentManager fragments = app.controller.get().getSupportFragmentManager();
        RatingDialogFragment recreated = (RatingDialogFragment) fragments.findFragmentByTag("Rating_Task");
        assertEquals(2, recreated.favoriteState.getValue().intValue());
        // The negative button closes the dialog without storing a rating.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        app.idle();
        assertNull(fragments.findFragmentByTag("Rating_Task"));
        assertFalse(rated());
    }

    @Test
    public void lowRatingThanksAndIsStored() {
        AppDriver app = AppDriver.startAtHome();
        showRating(app);
        rate(app, 2);
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
        // The stored flag is awaited with waitFor rather than checked at once.
        app.waitFor(RatingTest::rated);
        assertNull(app.activity.getSupportFragmentManager().findFragmentByTag("Rating_Task"));
    }

    @Test
    public void highRatingWithoutPlayStoreOpensTheMarketPage() {
        AppDriver app = AppDriver.startAtHome();
        showRating(app);
        rate(app, 5);
        // A rating of 5 starts a VIEW intent for the app's market page, read from Robolectric's
        // record, and the rating is stored as well.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.hexteria.pets.games", intent.getDataString());
        app.waitFor(RatingTest::rated);
    }

    @Test
    public void onceRatedDetailsNeverOfferTheDialog() {
        AppDriver app = AppDriver.startAtHome();
        showRating(app);
        rate(app, 1);
        app.waitFor(RatingTest::rated);
        // Twenty taps cycle through rows 0 to 4 four times. After each tap the details screen must
        // have no Rating_Task dialog, and close leaves it before the next tap.
        for (int i = 0; i < 20; i++) {
            app.row(app.list(), i % 5).performClick();
            app.idle();
            assertNull(app.screen().getParentFragmentManager().findFragmentByTag("Rating_Task"));
            app.click(R.id.close);
        }
    }
}
