/*
 * Opens a game's details from the home list and checks what the screen shows. The checks cover the
 * header texts, the shortened counts and their dash placeholder, the two tabs, a bound badge row
 * and the rarity text. They also cover the heart toggle as stored in LocalStore and the play
 * dialog with the VIEW intent its confirm button starts. Every test enters through openDetails.
 */
package com.talmevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.favorite.adapter.AchievementAdapter;
import app.favorite.adapter.DetailsHeaderItem;
import app.view.dialogs.NextDialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.DetailsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storage.LocalStore;


@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Runs once before all tests of the class, so the backend is up for every test.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backendUp();
    }

    /**
     * The row index picks the game: 0 is Puppy Park, and 3 is the game whose favourite count and
     * update date show the dash. idle lets the tap's navigation finish, so screen() then returns
     * the details fragment.
     */
    private static AppDriver openDetails(int row) {
        AppDriver app = AppDriver.startAtHome();
        app.row(app.list(), row).performClick();
        app.idle();
        return app;
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void detailsShowTheGameAndBothTabs() {
        AppDriver app = openDetails(0);
        DetailsFragment details = (DetailsFragment) app.screen();
        assertEquals("Puppy Park by PetWorks", text(app, R.id.nameAndAuthor));
        assertEquals("Walk, feed and play with puppies in a big park.", text(app, R.id.description));
        // Counts are shortened to one decimal with a K or M suffix, as the formatValue cases in
        // the next test show.
        assertEquals("Favourites: 1.5K", details.binding.info.favorite.getText().toString());
        assertEquals("Online: 845", details.binding.info.online.getText().toString());
        assertEquals("Visits: 2.5M", details.binding.info.visits.getText().toString());
        assertEquals("Updated: 15.03.2024", details.binding.info.update.getText().toString());

        TabLayout tabs = app.view(R.id.tabLayout);
        assertEquals("Game passes", tabs.getTabAt(0).getText().toString());
        assertEquals("Badges", tabs.getTabAt(1).getText().toString());
        // There are two header items, one for each tab.
        assertEquals(2, ((DetailsHeaderItem) details.headerItem.getValue()).getItemCount());
        AchievementAdapter badges = (AchievementAdapter) details.overviewAdapter.getValue();
        // The badge holder is created and bound by hand, with the pager as parent and view type 0.
        // This lets the first badge's texts be read without laying out the pager.
        RecyclerView.ViewHolder badge = badges.onCreateViewHolder(details.binding.pager, 0);
        badges.onBindViewHolder(badge, 0);
        assertEquals("First Walk", ((TextView) badge.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("120.0K", ((TextView) badge.itemView.findViewById(R.id.gettedAllValue)).getText().toString());
        assertEquals("350", ((TextView) badge.itemView.findViewById(R.id.gettedTodayValue)).getText().toString());
        // Rarity comes from the badge's win rate: this badge's win rate of 0.25 gives 75.0%.
        assertEquals("75.0%", ((TextView) badge.itemView.findViewById(R.id.rarityValue)).getText().toString());
    }

    @Test
    public void missingCountsAndDatesShowThePlaceholder() {
        AppDriver app = openDetails(3);
        DetailsFragment details = (DetailsFragment) app.screen();
        assertEquals("Favourites: —", details.binding.info.favorite.getText().toString());
        assertEquals("Updated: —", details.binding.info.update.getText().toString());
        // formatValue takes the fragment as its first argument. The cases mark the bounds: null
        // gives the dash, 999 stays plain, 1000 becomes 1.0K, 999 900 stays in K as 999.9K, and 1
        // 000 000 switches to 1.0M.
        assertEquals("—", DetailsFragment.formatValue(details, null));
        assertEquals("999", DetailsFragment.formatValue(details, 999L));
        assertEquals("1.0K", DetailsFragment.formatValue(details, 1000L));
        assertEquals("999.9K", DetailsFragment.formatValue(details, 999_900L));
        assertEquals("1.0M", DetailsFragment.formatValue(details, 1_000_000L));
    }

    @Test
    public void rarityGetsLeadingZerosBelowTen() {
        AppDriver app = openDetails(0);
        DetailsFragment details = (DetailsFragment) app.screen();
        AchievementAdapter badges = (AchievementAdapter) details.overviewAdapter.getValue();
        // A null rarity reads as 100.0%. Values below ten get leading zeros: 0.95 gives 05.0% and
        // 0.999 gives 000.1%.
        assertEquals("05.0%", badges.ratingFormatter.invoke(0.95));
        assertEquals("000.1%", badges.ratingFormatter.invoke(0.999));
        assertEquals("100.0%", badges.ratingFormatter.invoke(null));
    }

    @Test
    public void heartTogglesAndTheChoiceIsStored() {
        AppDriver app = openDetails(0);
        app.click(R.id.favorite);
        ImageButton heart = app.view(R.id.favorite);
        // getCreatedFromResId gives the drawable resource the button's image was made from, so the
        // pink heart shows that the game is marked.
        assertEquals(R.drawable.favorite_pink, shadowOf(heart.getDrawable()).getCreatedFromResId());
        App application = (App) RuntimeEnvironment.getApplication();
        // 1001 is the first game's id. The second click empties the set because this click stored
        // the test's only favourite.
        assertTrue(new LocalStore(application).loadFavorites().contains("1001"));

        app.click(R.id.favorite);
        assertEquals(R.drawable.favorite_grey, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(new LocalStore(application).loadFavorites().isEmpty());
    }

    @Test
    public void playOpensTheDialogAndConfirmOpensTheGamesUrl() {
        AppDriver app = openDetails(0);
        app.click(R.id.playButton);
        // The dialog is found by its tag in the current screen's fragment manager, and its imgUrl
        // is the first game's picture.
        NextDialogFragment dialog = (NextDialogFragment) app.screen().getParentFragmentManager().findFragmentByTag("Check_next");
        assertEquals("http://127.0.0.1:18080/img/game1_0.png", dialog.imgUrl);
        Dialog shown = ShadowDialog.getLatestDialog();
        ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the confirm click's handler run before the started intent is read.
        app.idle();
        // Robolectric records started activities instead of launching them, so the next recorded
        // one is the game's VIEW intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://games.example.org/play/1001", intent.getDataString());
    }
}
