/*
 * Follows the More button to the recommendations screen and checks its three rows. It confirms one
 * row's play dialog to start that row's VIEW intent, then closes back to home.
 */
package com.talmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.view.dialogs.NextDialogFragment;

import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.HomeFragment;
import com.talmevan.view.fragments.RecommendationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backendUp();
    }

    @Test
    public void moreListsTheRecommendationsAndARowOpensItsUrl() {
        AppDriver app = AppDriver.startAtHome();
        app.click(R.id.moreButton);
        assertTrue(app.screen() instanceof RecommendationFragment);
        // The list fills after the screen opens, so the test waits for all three rows.
        app.waitFor(() -> app.list().getAdapter().getItemCount() == 3);
        RecyclerView list = app.list();
        assertEquals("Fish Tank Builder", ((TextView) app.row(list, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("Dog Trainer", ((TextView) app.row(list, 2).findViewById(R.id.name)).getText().toString());

        // Row 1 is the second recommendation. Its dialog carries that row's picture and, once
        // confirmed, that row's link in a VIEW intent.
        app.row(list, 1).performClick();
        app.idle();
        NextDialogFragment dialog = (NextDialogFragment) app.screen().getParentFragmentManager().findFragmentByTag("Check_next");
        assertEquals("http://127.0.0.1:18080/img/rec2.png", dialog.imgUrl);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the confirm click's handler before the started intent is read from
        // Robolectric's record.
        app.idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.example.org/horses", intent.getDataString());

        // Close leaves the recommendations screen for home.
        app.click(R.id.close);
        assertTrue(app.screen() instanceof HomeFragment);
    }
}
