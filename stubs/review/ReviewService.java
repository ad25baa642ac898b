package review;

import android.content.Context;

import playcore.PlayCoreLogger;
import playcore.ServiceConnectionManager;

/**
 * Stand-in for the Play in-app review client's service. It has no binding to a Play Store app, as
 * on a machine without one: connection stays null, and every request fails.
 */
public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public final ServiceConnectionManager connection = null;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
