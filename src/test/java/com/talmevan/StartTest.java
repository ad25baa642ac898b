/*
 * Robolectric test that starts the app with the backend running and checks that its first screen
 * is the loading fragment, with loading text and an unfinished progress bar.
 */
package com.talmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.LoadingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the whole class, before any test starts the app.
        AppDriver.backendUp();
    }

    @Test
    public void mainActivityShowsTheLoadingScreen() {
        AppDriver app = AppDriver.start();
        assertTrue(app.screen() instanceof LoadingFragment);
        assertEquals("Loading…", ((TextView) app.view(R.id.loadingText)).getText().toString());
        // Progress under 100 means loading is still under way.
        assertTrue(((ProgressBar) app.view(R.id.progressBar)).getProgress() < 100);
    }
}
