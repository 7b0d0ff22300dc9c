package painters

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.subscription.SubscriptionScreen
import navigation.AppNavigator

/** A drawable by id, and the subscribe (plans) screen in compiled form (ScreenLambda kinds 14 and 24). */
@Suppress("UNUSED_PARAMETER")
object UiResources {
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = screens.painterFor(id, composer, changed)

    /** The plans: closing goes back; a legal or privacy page opens through [onNavigate]. */
    @JvmStatic
    fun subscribeScreen(navigator: AppNavigator, onNavigate: (Any?) -> Any?, modifier: Any?, composer: Composer, changed: Int) =
        W.callComposable(composer) {
            SubscriptionScreen(
                onClose = { navigator.pop() },
                openLegalPage = { onNavigate(it) },
                openPrivacyPage = { onNavigate("privacy") },
                onPurchaseDone = { navigator.pop() },
            )
        }
}
