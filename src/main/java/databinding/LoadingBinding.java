package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoadingBinding {
    public final ConstraintLayout root;
    public final TextView message;
    public final ProgressBar progressBar;

    /**
     * The loadingText parameter is stored as message.
     */
    public LoadingBinding(ConstraintLayout root, TextView loadingText, ProgressBar progressBar) {
        this.root = root;
        this.message = loadingText;
        this.progressBar = progressBar;
    }
}
