/*
 * Bundles every input the main screen needs into one object. When invoked during composition, it
 * forwards them unchanged to MainContent, along with the current composer and three fixed zero
 * arguments. The class holds no logic of its own, and each field maps by position to one
 * MainContent parameter in declaration order.
 */
package app.navigation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.cast.CastDelegate
import app.common.PageEntry
import app.details.ui.ActionHandler
import app.di.EpisodeActions
import app.playback.ViewModelEventDispatcher
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.SpecialPagesEntries
import casterror.CastError
import castmodel.CastUiState
import com.google.android.exoplayer2.ExoPlayer
import app.connectivity.NetworkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Fields are stored as given. The nullable ones, such as the navigator, the ExoPlayer and the
 * bottom sheet state, reach MainContent as null when absent. The flows and State objects are
 * passed along uncollected.
 */
class ScreenContent(
    val navigator: ViewModelEventDispatcher?,
    val isLoggedIn: Boolean,
    val applicationStatus: ApplicationStatus,
    val hasAccess: Boolean,
    val startTime: Long,
    val metadata: PageEntry,
    val items: List<PageEntry>,
    val entries: List<SubNavigationItem>,
    val header: CastDelegate?,
    val footer: CastUiState,
    val onBack: StateFlow<*>,
    val onForward: StateFlow<*>,
    val selectedTab: State<*>,
    val searchState: StateFlow<*>,
    val profile: NetworkStatus,
    val settings: CastError,
    val primaryAction: EpisodeActions?,
    val secondaryAction: EpisodeActions?,
    val onEvent: ViewModelEventDispatcher?,
    val inputState: ExoPlayer?,
    val contentPadding: ModalBottomSheetState?,
    val theme: ActionHandler?,
    val isLoading: Boolean,
    val isOffline: Boolean,
    val titleText: String,
    val specialPages: SpecialPagesEntries,
    val listState: StateFlow<*>,
    val config: Flow<*>,
    val hasError: Boolean,
) {

    /**
     * This function reads none of the State or flow values, so it does not subscribe to them
     * itself.
     */
    @Composable
    operator fun invoke() {
        // The arguments are positional. Swapping two values of the same type still compiles and
        // silently miswires the screen: the StateFlow values, the Boolean flags, or the two
        // EpisodeActions values.
        MainContent(
            navigator,
            isLoggedIn,
            applicationStatus,
            hasAccess,
            startTime,
            metadata,
            items,
            entries,
            header,
            footer,
            onBack,
            onForward,
            selectedTab,
            searchState,
            profile,
            settings,
            primaryAction,
            secondaryAction,
            onEvent,
            inputState,
            contentPadding,
            theme,
            isLoading,
            isOffline,
            titleText,
            specialPages,
            listState,
            config,
            hasError,
            currentComposer, 0, 0, 0,
        )
    }
}
