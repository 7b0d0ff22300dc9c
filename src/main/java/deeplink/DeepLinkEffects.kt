package deeplink

import android.content.Intent
import androidx.compose.runtime.Composer
import app.navigation.handleDeepLink
import kotlinx.coroutines.CoroutineScope
import navigation.AppNavigator

/** The main screen's deep-link effect: each new intent's link is handled once it arrives. */
object DeepLinkEffects {
    fun handle(intent: Intent?, navigator: AppNavigator, composer: Composer, changed: Int) {
        val effect: suspend CoroutineScope.() -> Unit = { handleDeepLink(intent, navigator) }
        W.d_2.f(composer, intent, effect)
    }
}
