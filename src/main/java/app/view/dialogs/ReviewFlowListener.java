package app.view.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import review.InAppReviewManager;

import tasks.PlayCompleteListener;
import tasks.PlayTask;

/**
 * Gets the in-app review request's outcome: on success it launches the review flow, otherwise it
 * opens the app's store page, in the market app or else in the browser.
 */
public final class ReviewFlowListener implements PlayCompleteListener {
    public final InAppReviewManager manager;
    public final Activity activity;
    public final Uri marketUri;
    public final Object tag;
    public final Uri browserUri;

    public ReviewFlowListener(InAppReviewManager manager, Activity activity, Uri marketUri, Object tag, Uri browserUri) {
        this.manager = manager;
        this.activity = activity;
        this.marketUri = marketUri;
        this.tag = tag;
        this.browserUri = browserUri;
    }

    @Override
    public void onComplete(PlayTask task) {
        // Only a successful request leads to the review flow. Any failure goes to the store page
        // instead.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
            return;
        }
        // The market URI is tried first. Without an app to take it, ActivityNotFoundException
        // sends the same request to the browser URI.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, browserUri));
        }
    }
}
