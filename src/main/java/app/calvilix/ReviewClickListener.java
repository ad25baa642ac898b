/*
 * Handles two clicks chosen by kind. Kind 0 pops the back stack of a RecommendationFragment. Any
 * other kind finishes a RatingDialogFragment: a score below 4 shows a thanks toast, while 4 or
 * more starts an in-app review request through ReviewService. With no service connection that
 * request fails at once; otherwise a completion source is registered with the connection and a
 * runnable is posted to its handler. A ReviewFlowListener then receives the task together with a
 * store-app link and a browser link to the package. Both rating paths refresh favorites and
 * dismiss the dialog.
 */
package app.calvilix;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.hexteria.pets.games.R;
import com.talmevan.view.fragments.RecommendationFragment;

import app.util.ObjectChecks;
import app.view.dialogs.RatingDialogFragment;
import app.view.dialogs.ReviewFlowListener;

import callbacks.SourceCompleteListener;

import playcore.PlayCoreLogger;
import playcore.ServiceConnectionManager;
import playcore.ServiceTaskRunnable;

import review.InAppReviewManager;
import review.RequestReviewFlowTask;
import review.ReviewService;
import review.ReviewUnavailableException;

import tasks.PlayTask;
import tasks.PlayTaskCompletionSource;
import tasks.PlayTasks;

import java.util.Arrays;

public final class ReviewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for back navigation, any other value for the rating dialog.
     * owner must be of the matching fragment type, or the cast fails.
     */
    public final int kind;
    public final Fragment owner;

    public ReviewClickListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    RecommendationFragment fragment = (RecommendationFragment) this.owner;
                    int zeroValue = RecommendationFragment.DEFAULT_INDEX;
                    ObjectChecks.checkNotNullParameter("this$0", fragment);
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            default:
                {
                    RatingDialogFragment dialog = (RatingDialogFragment) this.owner;
                    int defaultState = RatingDialogFragment.defaultState;
                    ObjectChecks.checkNotNullParameter("this$0", dialog);
                    // favoriteState holds the chosen score: 3 gives only the toast, while 4 or 5
                    // also asks for an in-app review.
                    if (((Number) dialog.favoriteState.getValue()).intValue() < 4) {
                        Toast.makeText(dialog.getContext(), dialog.requireContext().getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show();
                        dialog.refreshFavorites();
                    } else {
                        dialog.refreshFavorites();
                        FragmentActivity activity = dialog.requireActivity();
                        Context applicationContext = activity.getApplicationContext();
                        // The application context outlives the activity, so the review service
                        // does not hold the activity. The activity is used only if the application
                        // context is null.
                        Context context = applicationContext == null ? activity : applicationContext;
                        InAppReviewManager reviewManager = new InAppReviewManager(new ReviewService(context));
                        ReviewService reviewService = reviewManager.service;
                        PlayCoreLogger logger = ReviewService.logger;
                        logger.info("requestInAppReview (%s)", reviewService.packageName);
                        PlayTask reviewFlowTask;
                        // A null connection means no service can be reached, so the task is
                        // already failed with ReviewUnavailableException, and the listener below
                        // receives that failure.
                        if (reviewService.connection == null) {
                            Object[] formatArgs = new Object[0];
                            // The check skips message formatting when that level is off.
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", formatArgs));
                            }
                            reviewFlowTask = PlayTasks.forFailure(new ReviewUnavailableException());
                        } else {
                            PlayTaskCompletionSource completionSource = new PlayTaskCompletionSource<>();
                            ServiceConnectionManager connection = reviewService.connection;
                            RequestReviewFlowTask requestTask = new RequestReviewFlowTask(reviewService, completionSource, completionSource);
                            // The source is added to pendingSources and given a
                            // SourceCompleteListener under the connection lock, so both steps
                            // happen together for other threads using the same lock.
                            synchronized (connection.lock) {
                                connection.pendingSources.add(completionSource);
                                completionSource.task.addCompleteListener(new SourceCompleteListener(connection, completionSource));
                            }
                            synchronized (connection.lock) {
                                // A previous counter value above 0 means the connection was
                                // already used by an earlier request; that case is only logged at
                                // debug level.
                                if (connection.bindCounter.getAndIncrement() > 0) {
                                    PlayCoreLogger connectionLogger = connection.logger;
                                    Object[] formatArgs = new Object[0];
                                    connectionLogger.getClass();
                                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                        Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", formatArgs));
                                    }
                                }
                            }
                            ServiceTaskRunnable runnable = new ServiceTaskRunnable(connection, completionSource, requestTask);
                            // The request is posted to the connection's handler rather than run
                            // here, so onClick returns at once with the source's task still
                            // pending.
                            connection.handler().post(runnable);
                            reviewFlowTask = completionSource.task;
                        }
                        ObjectChecks.checkNotNullExpressionValue("manager.requestReviewFlow()", reviewFlowTask);
                        String packageName = activity.getPackageName();
                        String browserUrlFormat = activity.getString(R.string.play_market_app_url_browser);
                        ObjectChecks.checkNotNullExpressionValue("this.getString(R.string.\u2026y_market_app_url_browser)", browserUrlFormat);
                        // Each format string takes the package name as its only argument; for
                        // example, a format ending in id=%s with package a.b gives a link ending
                        // in id=a.b.
                        String browserUrl = String.format(browserUrlFormat, Arrays.copyOf(new Object[]{packageName}, 1));
                        ObjectChecks.checkNotNullExpressionValue("format(format, *args)", browserUrl);
                        Uri browserUri = Uri.parse(browserUrl);
                        String marketUrlFormat = activity.getString(R.string.play_market_app_url);
                        ObjectChecks.checkNotNullExpressionValue("this.getString(R.string.play_market_app_url)", marketUrlFormat);
                        String marketUrl = String.format(marketUrlFormat, Arrays.copyOf(new Object[]{packageName}, 1));
                        ObjectChecks.checkNotNullExpressionValue("format(format, *args)", marketUrl);
                        Uri marketUri = Uri.parse(marketUrl);
                        reviewFlowTask.addCompleteListener(new ReviewFlowListener(reviewManager, activity, marketUri, null, browserUri));
                    }
                    // Dismissal happens for every score, after any review request has been
                    // started.
                    dialog.dismiss();
                    return;
                }
        }
    }
}
