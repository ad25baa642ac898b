/*
 * TabLayoutMediator strategy that titles each tab from its position alone. Position 0 gets the
 * game passes string and position 1 gets tab_badges, as does any higher position.
 */
package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.DetailsFragment;

/**
 * Titles the details pager's tabs: the game's passes first, then its badges.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final DetailsFragment fragment;

    public TabConfigurator(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(fragment.getString(position == 0 ? R.string.tab_game_passes : R.string.tab_badges));
    }
}
