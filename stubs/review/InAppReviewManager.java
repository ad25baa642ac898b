package review;

import android.app.Activity;

import tasks.PlayTask;
import tasks.PlayTasks;

/**
 * Stand-in for the Play in-app review client's manager. The review flow itself is Play Store UI,
 * which this stand-in does not have: launching it completes at once, as the real one does when no
 * review is shown.
 */
public final class InAppReviewManager {
    public final ReviewService service;

    public InAppReviewManager(ReviewService service) {
        this.service = service;
    }

    public PlayTask<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        return PlayTasks.forResult(null);
    }
}
