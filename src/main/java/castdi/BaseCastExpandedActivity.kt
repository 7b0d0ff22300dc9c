package castdi

import app.playback.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager

/** Hilt's base of the expanded cast controller: its injector runs as its context becomes available. */
abstract class BaseCastExpandedActivity : l.AppCompatActivity() {
    @JvmField
    var injected = false

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 3))
    }

    fun generatedComponent(): Any = componentManager.generatedComponent()
}
