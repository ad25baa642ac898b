/*
 * Works as activity lifecycle callbacks and acts only on resume. It builds an update manager for
 * the resumed activity and asks Play for update info. Only when that request succeeds, and an
 * update is both available and allowed as immediate, does it start the immediate flow. Every other
 * callback returns Unit.
 */
package app.updater

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Play for an app update whenever an activity resumes and starts the immediate update flow
 * when one is available. Without the Play Store the check fails and nothing happens.
 */
object UpdateLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * The request code given to startUpdateFlowForResult. The activity's result for the flow comes
     * back under this code.
     */
    private const val UPDATE_REQUEST_CODE = 1001

    override fun onActivityResumed(activity: Activity) {
        // Each resume creates its own manager.
        val manager = AppUpdateManagerFactory.create(activity)
        // Only a success listener is attached, so a failed info request starts nothing.
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                manager.startUpdateFlowForResult(
                    info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE
                )
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
