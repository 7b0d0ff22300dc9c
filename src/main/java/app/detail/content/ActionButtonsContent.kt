/*
 * Renders the details screen's row of action buttons, one control per entry in actions, in list
 * order. Each action type maps to a download, share, favorite or text button. Every click handler
 * is an object that carries onActionClick and the action. Play-type handlers also carry onPlay
 * with the package type, premium type and asset. While loading is true, a half-transparent
 * placeholder covers the whole row, and some action types render nothing.
 */
package app.detail.content

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.Action
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import com.google.accompanist.placeholder.material.placeholder
import app.ui.compose.LocalAppColors
import app.ui.actions.SearchFocusLambda
import app.ui.buttons.ActionIconButton
import app.ui.buttons.ActionText
import app.download.DownloadButton
import app.content.flows.MultiCaseLambda
import mobile.app.R

/**
 * favoriteState and watchState reach only the favorite button's handler, and onPlay, packageType
 * and asset reach only the external-play, play and subscribe handlers. The Spacer is emitted as a
 * sibling before the Row, not inside it.
 */
@Composable
fun ActionButtonsContent(
    loading: Boolean,
    actions: List<Action>,
    premiumContentType: PremiumContentType,
    onActionClick: SearchFocusLambda,
    favoriteState: MutableState<Boolean>,
    watchState: MutableState<Boolean>,
    onPlay: (PackageType?, PremiumContentType?, MediaAsset?) -> Unit,
    packageType: PackageType?,
    asset: MediaAsset?
) {

    Spacer(Modifier.height(DetailsDimens.actionsTopSpacing))

    // Full width with horizontal padding; the loading placeholder is chained onto this modifier in
    // the Row below.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = DetailsDimens.horizontalPadding)

    // Read once here and reused by the placeholder colour and the favorite branch; the share
    // branch reads the same composition local again.
    val colors1 = LocalAppColors.current

    // With loading false the placeholder modifier draws nothing and the buttons show through; with
    // alpha 0.5 the placeholder colour is drawn at half its opacity.
    Row(
        modifier = modifier.placeholder(visible = loading, color = colors1.placeholder.copy(alpha = 0.5f)),
        horizontalArrangement = Arrangement.spacedBy(DetailsDimens.actionsSpacing),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        // Buttons follow list order, and a repeated action yields a second button carrying the
        // same test tag.
        for (action in actions)
        {
            // Data-carrying actions are matched with is checks, while Subscribe, ComingSoon and
            // Login are matched by equality. Any type not listed falls to else and adds nothing to
            // the row.
            when (action) {

                is Action.Download -> {

                    // State and progress are read from the download's asset at composition time
                    // and passed unchanged to DownloadButton.
                    val state2 = action.asset.state
                    val downloadProgress = action.asset.downloadProgress

                    // The click is wrapped with kind 10 together with onActionClick and this
                    // action.
                    DownloadButton(
                        onClick = MultiCaseLambda(10, onActionClick, action),
                        modifier = Modifier.testTag("details_download_button"),

                    state = state2,
                    progress = downloadProgress
                    )
                }

                is Action.Share -> {

                    val colors2 = LocalAppColors.current

                    // The share click uses kind 11, and a 1.5 dp border is drawn in the primary
                    // colour.
                    ActionIconButton(
                        modifier = Modifier.testTag("details_share_button"),
                        iconRes = R.drawable.ic_details_share,
                        border = BorderStroke(1.5.dp, colors2.primary),
                        onClick = MultiCaseLambda(11, onActionClick, action)
                    )
                }

                is Action.Favorite -> {

                    val isFavorite = action.isFavorite

                    // The favourite state flips the colours: when favourite, the tint is primary
                    // and the text secondary; otherwise the tint is secondary and the text
                    // primary.
                    val textColor = if (isFavorite) colors1.primary else colors1.secondary

                    // The border stays primary in both states, and the click goes to
                    // ActionClickHandlerFavorite rather than MultiCaseLambda.
                    ActionIconButton(
                        modifier = Modifier.testTag("details_favorite_button"),
                        iconRes = if (isFavorite) R.drawable.ic_details_favorite_on else 2131231162,
                        tint = textColor,
                        textColor = if (isFavorite) colors1.secondary else colors1.primary,
                        border = BorderStroke(1.5.dp, colors1.primary),
                        onClick = ActionClickHandlerFavorite(onActionClick, action, favoriteState, watchState)
                    )
                }

                is Action.WatchForFree -> {

                    val textId = R.string.details_watch_for_free

                    val value = stringResource(textId)

                    // Every text button gets weight 2f. Text buttons therefore split the width
                    // left after the unweighted icon buttons, so two of them would each take half.
                    ActionText(text = value, onClick = MultiCaseLambda(12, onActionClick, action), modifier = Modifier.weight(2f), enabled = true, fontSize = 16.sp, testTag = "details_watch_for_free_button")

                }

                is Action.RestrictedContentPlay -> {

                    val value = stringResource(R.string.details_play)

                    // Restricted playback uses kind 13 with the same play label as the Play
                    // action.
                    ActionText(text = value, onClick = MultiCaseLambda(13, onActionClick, action), modifier = Modifier.weight(2f), enabled = true, fontSize = 16.sp, testTag = "details_restricted_play_button")

                }

                is Action.ExternalContentPlay -> {

                    // isOsn only chooses between the two label strings; the click handling is the
                    // same either way.
                    val isOsn = premiumContentType.isOsn()

                    val value = if (isOsn) {
                        stringResource(R.string.details_watch_on_osn)
                    } else {
                        stringResource(R.string.details_watch_on_partner)
                    }

                    // Kind 0: a click first calls onPlay with packageType, premiumContentType and
                    // asset, then passes the action to onActionClick.
                    ActionText(text = value, onClick = ActionClickHandler(0, onPlay, packageType, premiumContentType, asset, onActionClick, action), modifier = Modifier.weight(2f), enabled = true, fontSize = 16.sp, testTag = "details_external_play_button")

                }

                is Action.Play -> {
                    val textId = R.string.details_play

                    val value = stringResource(textId)

                    // Play is the only text button whose enabled flag comes from the action
                    // itself; the others are fixed.
                    val isEnabled = action.isEnabled

                    ActionText(
                        text = value,
                        onClick = ActionClickHandler(1, onPlay, packageType,
                            premiumContentType, asset, onActionClick, action),
                        modifier = Modifier.weight(2f), enabled = isEnabled, fontSize = 16.sp,
                        testTag = "details_play_button")

                }

                // Subscribe goes through the same play-then-action sequence as Play, using kind 2.
                Action.Subscribe -> {

                    val value = stringResource(R.string.details_subscribe)

                    ActionText(
                        text = value,
                        onClick = ActionClickHandler(
                            2,
                            onPlay,
                            packageType,
                            premiumContentType,
                            asset,
                            onActionClick,
                            action
                        ),
                        modifier = Modifier.weight(2f),
                        enabled = true,
                        fontSize = 16.sp,
                        testTag = "details_subscribe_button"
                    )

                }

                Action.ComingSoon -> {
                    val textId = R.string.details_coming_soon

                    val value = stringResource(textId)

                    // Coming soon is shown as a disabled button with an empty click handler.
                    ActionText(text = value, onClick = {}, modifier = Modifier.weight(2f), enabled = false, fontSize = 16.sp, testTag = "coming_soon_button")

                }

                // Login, PlayTrailer and SeasonAndEpisode deliberately add nothing to this row.
                Action.Login -> {}

                is Action.PlayTrailer -> {}

                is Action.SeasonAndEpisode -> {}

                else -> {}

            }
        }

    }
}
