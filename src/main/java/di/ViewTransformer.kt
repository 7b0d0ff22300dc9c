package di

import android.os.Bundle
import app.playback.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.lifecycle.ViewModelProvider
import app.di.AppContext

/**
 * The injecting base of the app's activities: fills the activity's @Inject fields from the
 * application's component before super.onCreate, and makes the activity's view models
 * (viewModels()) through the component's factory.
 */
abstract class ViewTransformer : l.AppCompatActivity() {
    @JvmField
    var injected = false

    private val component get() = (application as AppContext).component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = component.viewModelFactory

    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Hilt's injector (kind 2, the main activity) runs as the context becomes available.
        addOnContextAvailableListener(ActivityInjector(this, 2))
    }

    /** The activity's component, as the injector reads it. */
    fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The @Inject fields through the app's component; the injector, as onCreate goes on, then
        // sets its own fields once.
        if (!injected) {
            component.inject(this)
        }
        super.onCreate(savedInstanceState)
    }
}
