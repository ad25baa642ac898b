package androidx.lifecycle;

import android.widget.FrameLayout;

/**
 * View binding of the ad slot that the fragment layouts include: its root is the FrameLayout.
 */
public final class y_2 {
    public final FrameLayout a;

    public y_2(FrameLayout root) {
        this.a = root;
    }
}
