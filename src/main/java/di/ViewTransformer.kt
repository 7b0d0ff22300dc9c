package di

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di.AppContext

/**
 * The injecting base of the app's activities: fills the activity's @Inject fields from the
 * application's component before super.onCreate, and makes the activity's view models
 * (viewModels()) through the component's factory.
 */
abstract class ViewTransformer : ComponentActivity() {
    @JvmField
    var injected = false

    private val component get() = (application as AppContext).component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = component.viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // One injection per activity instance.
        if (!injected) {
            injected = true
            component.inject(this)
        }
        super.onCreate(savedInstanceState)
    }
}
