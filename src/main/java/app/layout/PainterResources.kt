package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.detail.content.DetailsContent
import app.ui.OnBackListener
import app.util.SearchFocusLambda
import app1001.common.domain.model.Action
import app1001.common.domain.model.Image
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.coroutines.flow.StateFlow

/** The detail screens' layouts. */
object PainterResources {

    /**
     * A title's detail screen (the movie's): DetailsContent over the title's texts and actions,
     * with the screen's own [content] below. The favourite notice and the subscription prompt keep
     * their state here; [errorMessage] (null: none) shows the error dialog, whose retry loads the
     * title again ([onLoadPlayer]). A first watch ([isStartWatchingFlow]) shows the start-watching
     * banner once loaded: it plays the title's Play action, and closing it clears the flag
     * ([onResetPlayer]). [onStopPlayer], [isAutoPlayEnabled], [colorsMap] and [castStateFlow] are
     * the screen's own (it stops, plays at once and casts itself).
     */
    @Composable
    fun DetailLayout(
        onBack: OnBackListener,
        @Suppress("UNUSED_PARAMETER") onStopPlayer: () -> Unit,
        onLoadPlayer: () -> Unit,
        onResetPlayer: () -> Unit,
        @Suppress("UNUSED_PARAMETER") isAutoPlayEnabled: Boolean,
        isLoading: Boolean,
        isStartWatchingFlow: Boolean,
        @Suppress("UNUSED_PARAMETER") colorsMap: Map<String, Int>,
        image: Image?,
        progress: Float,
        errorMessage: String?,
        title: String,
        tag: String,
        actions: List<Action?>,
        onActionClick: SearchFocusLambda,
        description: String,
        year: String,
        duration: String,
        country: String,
        contentRating: String,
        parentalRating: String,
        content: @Composable () -> Unit,
        premiumContentType: PremiumContentType,
        onPlay: (PackageType, PremiumContentType, MediaAsset) -> Unit,
        userSubscription: PackageType,
        asset: MediaAsset,
        @Suppress("UNUSED_PARAMETER") castStateFlow: StateFlow<*>,
    ) {
        val favoriteNotice = remember { mutableStateOf(false) }
        val favoriteAdded = remember { mutableStateOf(false) }
        val subscriptionPrompt = remember { mutableStateOf(false) }
        DetailsContent(
            favoriteNotice,
            errorMessage != null,
            onLoadPlayer,
            onBack,
            isStartWatchingFlow && !isLoading,
            onResetPlayer,
            {
                onResetPlayer()
                actions.firstOrNull { it is Action.Play }?.let(onActionClick)
            },
            subscriptionPrompt,
            isLoading,
            !premiumContentType.isFree(),
            premiumContentType,
            image,
            title,
            progress,
            { _, _, _ -> },
            tag,
            actions.filterNotNull(),
            onActionClick,
            favoriteAdded,
            { packageType, contentType, media -> onPlay(packageType ?: userSubscription, contentType ?: premiumContentType, media ?: asset) },
            userSubscription,
            asset,
            description,
            year,
            duration,
            country,
            contentRating,
            parentalRating,
            content,
        )
    }
}
