// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android,
// an Android AAR that is not served): an activity's component comes from its application's, which
// must be a GeneratedComponentManager (a Hilt application); it keeps the activity's saved-state holder.
package dagger.hilt.android.internal.managers

import android.app.Activity
import dagger.hilt.internal.GeneratedComponentManager

class ActivityComponentManager(private val activity: Activity) : GeneratedComponentManager<Any> {
    private val savedStateHandleHolder = SavedStateHandleHolder()

    override fun generatedComponent(): Any =
        (activity.application as? GeneratedComponentManager<*>)?.generatedComponent()
            ?: throw IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application.")

    fun getSavedStateHandleHolder(): SavedStateHandleHolder = savedStateHandleHolder
}
