package inject

import android.app.Activity
import app.di.ActivityComponentImpl
import app.di.AppContext

/** Hands a screen the activity's component for an entry point (the app has one activity component). */
object EntryPointAccessor {
    /** The component of [activity]'s application that serves [entryPoint]. */
    fun get(@Suppress("UNUSED_PARAMETER") entryPoint: Class<*>, activity: Activity): Any =
        ActivityComponentImpl((activity.applicationContext as AppContext).component)
}
