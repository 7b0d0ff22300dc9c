package effects

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screens' shared effects: the home host's content and a view model's lifecycle hook. */
object ScreenEffects {
    @JvmStatic
    fun hostContent(modifier: Modifier?, actions: home.HomeActions, composer: Composer, changed: Int) =
        W.callComposable(composer) { actions.content() }

    @JvmStatic
    fun observeLifecycle(viewModel: Any?, composer: Composer, changed: Int) {}
}

/** The init-error screen with Retry ([onRetry]). */
object RetryView {
    @JvmStatic
    fun show(icon: Int, title: Int, message: Int, modifier: Modifier?, onRetry: () -> Unit, label: String?, composer: Composer, changed: Int, defaults: Int) =
        W.callComposable(composer) {
            app.signin.RetryContent { onRetry() }
        }
}
