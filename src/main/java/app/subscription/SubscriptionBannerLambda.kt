/*
 * Builds the top-of-screen composable for the subscription screens from a close action and a
 * numeric state. The top-bar branches wrap a fresh instance built with state 0 or 2, so the close
 * button becomes the bar's navigation icon, and only the title differs between them.
 */
package app.subscription

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.NavigatorCloseAction
import app.ui.components.AppTopBar
import app.ui.components.CloseButton

/**
 * contentType reaches every close button unchanged, including the nested ones.
 */
internal class SubscriptionBannerLambda(
    private val contentType: NavigatorCloseAction,
    private val bannerState: Int
) {
    // 0 and 2 draw the close button, 1 and 3 the top bar that uses it as navigation icon
    val content: @Composable () -> Unit = {
        when (bannerState) {
            0, 2 -> CloseButton(contentType)
            // The nested instance gets 0, a close-button state, so the nesting stops after one
            // level.
            1 -> AppTopBar(
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = SubscriptionBannerLambda(contentType, 0).content,
                title = stringResource(R.string.manage_subscription_title)
            )
            else -> AppTopBar(
                modifier = Modifier.statusBarsPadding(),
                navigationIcon = SubscriptionBannerLambda(contentType, 2).content,
                title = stringResource(R.string.subscription_plans_title)
            )
        }
    }
}
