/*
 * Opens a NextDialogFragment when the view is clicked, giving it the Roblox item's first thumbnail
 * as its image and the item's url as its link.
 */
package app.calvilix;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talmevan.view.fragments.DetailsFragment;

import api.model.Roblox;
import app.util.ObjectChecks;
import app.view.dialogs.NextDialogFragment;

import kotlin.collections.CollectionsKt;

public final class NextCheckClickListener implements View.OnClickListener {
    public final Roblox item;
    public final DetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        ObjectChecks.checkNotNullParameter("this$0", fragment);
        NextDialogFragment dialog = new NextDialogFragment();
        Roblox item = this.item;
        // getOrNull returns null instead of throwing when the thumbnail list is empty, so the
        // dialog then gets a null image.
        dialog.imgUrl = (String) CollectionsKt.getOrNull(item.thumbnails, 0);
        dialog.url = item.url;
        dialog.show(fragment.getParentFragmentManager(), "Check_next");
    }

    public NextCheckClickListener(Roblox item, DetailsFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }
}
