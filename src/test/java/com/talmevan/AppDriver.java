package com.talmevan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.hexteria.pets.games.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as a person would: starts it, waits for it, taps through its screens. */
public final class AppDriver {
    /**
     * Static, so one server serves every test. backendUp reuses it until backendDown clears it.
     */
    private static BackendServer backend;

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppDriver(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static void backendUp() throws IOException {
        if (backend == null) {
            backend = BackendServer.startDefault();
        }
    }

    public static void backendDown() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** Starts MainActivity and shows its first screen. */
    public static AppDriver start() {
        // setup takes the activity through create, start, resume and visible.
        AppDriver driver = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup());
        driver.idle();
        return driver;
    }

    /** Starts the app, lets the loading bar fill and taps it, then waits for the home list. */
    public static AppDriver startAtHome() {
        AppDriver driver = start();
        // Advances the paused looper's clock ten seconds, so the delayed progress steps run to the
        // end before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        driver.click(R.id.progressBar);
        // The list fills from a background fetch, so an empty or missing adapter means the data is
        // not here yet.
        driver.waitFor(() -> driver.list().getAdapter() != null && driver.list().getAdapter().getItemCount() > 0);
        return driver;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; the data comes on a background thread. */
    public void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time, because the fetch runs on IO threads that the paused looper
        // does not drive.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Gives the background threads time between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHost);
        // The primary navigation fragment is the screen shown now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public <T extends View> T view(int id) {
        return screen().requireView().findViewById(id);
    }

    public void click(int id) {
        view(id).performClick();
        idle();
    }

    public RecyclerView list() {
        return view(R.id.recycler);
    }

    /** Lays the list out on the screen so that its rows exist, then gives row n. */
    public View row(RecyclerView recycler, int n) {
        // Without a layout pass the list creates no holders. 4000 px of height leaves room for the
        // rows the tests read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 320, 4000);
        // A row beyond the laid-out height has no holder, so this throws.
        return recycler.findViewHolderForAdapterPosition(n).itemView;
    }

}
