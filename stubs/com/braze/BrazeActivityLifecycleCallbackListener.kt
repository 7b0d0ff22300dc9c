// Stand-in for Braze's activity lifecycle listener (com.braze:android-sdk, not served): Braze opens
// a session while an activity of the app is started; this keeps that count.
package com.braze

import android.app.Activity
import android.app.Application
import android.os.Bundle

class BrazeActivityLifecycleCallbackListener : Application.ActivityLifecycleCallbacks {
    /** Activities of the app now started; a Braze session is open while this is above 0. */
    var startedActivities = 0
        private set

    override fun onActivityStarted(activity: Activity) { startedActivities++ }
    override fun onActivityStopped(activity: Activity) { if (startedActivities > 0) startedActivities-- }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
