// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android,
// an Android AAR that is not served): an activity's component is made once from its application's, which
// must be a GeneratedComponentManager (a Hilt application); it keeps the activity's saved-state holder.
package dagger.hilt.android.internal.managers

import android.app.Activity
import dagger.hilt.internal.GeneratedComponentManager

class ActivityComponentManager(private val activity: Activity) : GeneratedComponentManager<Any> {
    private val savedStateHandleHolder = SavedStateHandleHolder()

    private val component by lazy {
        val singleton = (activity.application as? GeneratedComponentManager<*>)?.generatedComponent()
            ?: throw IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application.")
        // The app's hand-written singleton component makes the activity's component.
        if (singleton is di.SingletonComponentImpl) di.ActivityComponentImpl(singleton) else singleton
    }

    override fun generatedComponent(): Any = component

    fun getSavedStateHandleHolder(): SavedStateHandleHolder = savedStateHandleHolder
}
