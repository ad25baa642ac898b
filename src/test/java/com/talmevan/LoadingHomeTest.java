/*
 * Drives the loading screen and the home list by advancing main-looper time by hand with idleFor.
 * The bar fills over that time, and only a tap on a full bar leads home. Home shows the five games
 * with their author and button texts, and a row opens that game's details. With the backend down,
 * home opens with an empty list.
 */
package com.talmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.DetailsFragment;
import com.talmevan.view.fragments.HomeFragment;
import com.talmevan.view.fragments.LoadingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingHomeTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backendUp();
    }

    @Test
    public void loadingBarFillsAndOnlyAFullBarLeadsHome() {
        AppDriver app = AppDriver.start();
        // 30 × 50 = 1500 ms of looper time leaves the bar part-filled, and a tap on it then keeps
        // the loading screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30 * 50));
        int halfway = ((ProgressBar) app.view(R.id.progressBar)).getProgress();
        assertTrue(halfway > 0 && halfway < 100);
        app.click(R.id.progressBar);
        assertTrue(app.screen() instanceof LoadingFragment);

        // Five more seconds fill the bar to 100 and change the text, after which the same tap
        // leads home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(100, ((ProgressBar) app.view(R.id.progressBar)).getProgress());
        assertEquals("Done! Tap the bar to start", ((TextView) app.view(R.id.loadingText)).getText().toString());
        app.click(R.id.progressBar);
        assertTrue(app.screen() instanceof HomeFragment);
    }

    @Test
    public void homeListsTheGamesWithTheirTexts() {
        AppDriver app = AppDriver.startAtHome();
        RecyclerView list = app.list();
        assertEquals(5, list.getAdapter().getItemCount());
        assertRow(app.row(list, 0), "Puppy Park", "by PetWorks", "Play");
        // The third game's button reads Apply, where the first game's reads Play.
        assertRow(app.row(list, 2), "Bunny Hop Skin", "by HopHop", "Apply");
        ImageView heart = app.row(list, 0).findViewById(R.id.favoriteIcon);
        // No game is marked yet, so the heart is grey.
        assertEquals(R.drawable.favorite_grey, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowTapOpensThatGamesDetails() {
        AppDriver app = AppDriver.startAtHome();
        app.row(app.list(), 1).performClick();
        app.idle();
        assertTrue(app.screen() instanceof DetailsFragment);
        assertEquals("Kitten Cafe", ((TextView) app.view(R.id.name)).getText().toString());
    }

    @Test
    public void withTheBackendDownHomeShowsAnEmptyList() throws Exception {
        AppDriver.backendDown();
        try {
            AppDriver app = AppDriver.start();
            // Ten seconds of looper time let the bar fill before it is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            app.click(R.id.progressBar);
            App application = (App) app.activity.getApplication();
            // waitFor polls until the repository reports not ready, which the backend-down case of
            // DataTest also expects.
            app.waitFor(() -> !application.getAnalytics().getReady());
            assertTrue(app.screen() instanceof HomeFragment);
            assertEquals(0, app.list().getAdapter().getItemCount());
        } finally {
            // The backend is restored even when an assertion fails, so later tests find it up.
            AppDriver.backendUp();
        }
    }

    private static void assertRow(android.view.View row, String name, String author, String button) {
        assertEquals(name, ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(author, ((TextView) row.findViewById(R.id.author)).getText().toString());
        assertEquals(button, ((TextView) row.findViewById(R.id.playButton)).getText().toString());
    }
}
