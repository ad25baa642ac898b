package databinding;

import android.widget.FrameLayout;

/**
 * View binding of the ad slot, the adView FrameLayout of the fragment layouts.
 */
public final class AdViewBinding {
    public final FrameLayout root;

    /**
     * Holds just the container. It finds and inflates nothing.
     */
    public AdViewBinding(FrameLayout root) {
        this.root = root;
    }
}
