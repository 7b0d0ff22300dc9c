/*
 * Assembles the details screen. A DetailsLayout is filled with slot lambdas for the top bar,
 * image, title, text sections, action row and extra content. After it come an auth screen, an
 * optional error dialog, an optional banner and a subscription prompt. The auth screen and the
 * prompt are shown according to MutableState flags that this function reads and that their dismiss
 * callbacks set back to false. toggleState is both the auth screen's visibility flag and the
 * favorite state handed to the action row.
 */
package app.detail.content

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Action
import app1001.common.domain.model.Image
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app.common.DetailsBanner
import app.ui.compose.ItemSizes
import app.ui.compose.AuthScreen
import app.ui.compose.ComposeNodeSetters
import app.ui.compose.SubscriptionPrompt
import app.ui.actions.DetailsLayout
import app.ui.actions.SearchFocusLambda
import mobile.app.R

/**
 * showSubtitle is forwarded to every section and also becomes the action row's loading flag.
 */
@Composable
fun DetailsContent(
    toggleState: MutableState<Boolean>,
    showHeader: Boolean,
    onRetry: () -> Unit,
    onBackClick: () -> Unit,
    showBanner: Boolean,
    bannerContent: () -> Unit,
    bannerAction: () -> Unit,
    subscriptionState: MutableState<Boolean>,
    showSubtitle: Boolean,
    showDescription: Boolean,
    premiumContentType: PremiumContentType,
    image: Image?,
    title: String,
    ratio: Float,
    onImageClick: (Any?, Any?, Any?) -> Unit,
    subtitle: String,
    actions: List<Action>,
    onActionClick: SearchFocusLambda,
    watchState: MutableState<Boolean>,
    onPlay: (PackageType?, PremiumContentType?, MediaAsset?) -> Unit,
    packageType: PackageType?,
    asset: MediaAsset?,
    label1: String,
    label2: String,
    label3: String,
    label4: String,
    label5: String,
    label6: String,
    extraContent: @Composable () -> Unit
) {

    // Reading .value during composition subscribes this function, so any change to either flag
    // recomposes it.
    val isVisible = toggleState.value

    val isSelected = watchState.value

    // The slots are passed positionally in this order, and DetailsLayout decides where each one is
    // placed.
    DetailsLayout(
        { DetailsTopBar(showSubtitle, onBackClick, showDescription, premiumContentType) },
        { DetailsImageSection(image, title, ratio, showSubtitle, onImageClick) },
        { DetailsTitleSection(title, premiumContentType, showSubtitle, 0) },
        { DetailsTextSection(2, subtitle, showSubtitle) },
        {
            // Argument order matters here: showSubtitle fills the loading parameter, and
            // toggleState fills favoriteState.
            ActionButtonsContent(
                showSubtitle,
                actions,
                premiumContentType,
                onActionClick,
                toggleState,
                watchState,
                onPlay,
                packageType,
                asset
            )
        },
        { DetailsTextSection(3, label1, showSubtitle) },
        { DetailsTextSection(4, label2, showSubtitle) },
        { DetailsTextSection(5, label3, showSubtitle) },
        { DetailsTextSection(6, label4, showSubtitle) },
        { DetailsTextSection(0, label5, showSubtitle) },
        { DetailsTextSection(1, label6, showSubtitle) },
        { DetailsExtraSection(extraContent, 0) }
    )

    // ItemSizes padding is added on top of the modifier returned by C.f_2.i.
    val modifier = C.f_2.i(Modifier).padding(
        horizontal = ItemSizes.horizontalPadding,
        vertical = ItemSizes.verticalPadding
    )

    // Keyed on the state object, the same lambda is kept across recompositions. Calling it sets
    // the flag to false, which recomposes with isVisible false.
    val onClick = remember(toggleState) {
        {
            toggleState.value = false
            Unit
        }
    }

    // AuthScreen is composed on every pass and is handed the current visibility and watch flags.
    AuthScreen(isVisible, modifier, isSelected, onClick)

    if (showHeader)
    {
        // The error dialog exists only while showHeader is true. Confirming retries, and
        // dismissing goes back.
        ComposeNodeSetters(titleRes = R.string.details_error_title, messageRes = R.string.details_error_message,
            onConfirm = onRetry, onDismiss = onBackClick)

    }

    if (showBanner)
    {
        // The banner is composed only while showBanner is true.
        DetailsBanner(bannerContent, bannerAction)

    }

    val isSubscriptionShown = subscriptionState.value

    // This follows the same remembered pattern as the auth screen's dismiss callback, applied to
    // subscriptionState.
    val onDismiss = remember(subscriptionState) {
        {
            subscriptionState.value = false
            Unit
        }
    }

    // The prompt is composed on every pass and is handed the flag read above.
    SubscriptionPrompt(isSubscriptionShown, onDismiss)

}
