/*
 * Must be registered with the Application to receive callbacks. Only start and stop change the
 * count, so with two started activities and one stopped the count is 1 and the app is still in the
 * foreground.
 */
package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Counts started activities: the app is in the foreground while at least one is started. */
class VisibilityTracker : Application.ActivityLifecycleCallbacks {
    private var started = 0

    val isInForeground: Boolean
        get() = started > 0

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count from going negative when a stop arrives for a start it never
        // saw.
        if (started > 0) started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
