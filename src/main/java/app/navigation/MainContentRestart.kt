/*
 * Stores every argument of one MainContent call so the runtime can replay that call as a
 * (Composer, Int) restart block. Invoking it passes the stored values back in MainContent's
 * parameter order, followed by the composer and the three change masks. The Int the runtime hands
 * in is ignored, and `early` is not forwarded. Any parameter added to or reordered in MainContent
 * has to be mirrored both in the constructor and in this call, or the replay will pass values into
 * the wrong slots.
 */
package app.navigation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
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
 * Runs MainContent again with the same arguments when its scope is invalidated (also from its early
 * exit while the menus are unknown; `early` tells which exit installed it).
 */
class MainContentRestart(
    val eventFlow: ViewModelEventDispatcher?, val useSystemDarkMode: Boolean, val applicationStatus: ApplicationStatus,
    val enableAutoLighting: Boolean, val autoLightingDelay: Long, val startingNavigationMenu: PageEntry,
    val navigationMenus: List<PageEntry>, val subNavigationRoutes: List<SubNavigationItem>, val castController: CastDelegate?,
    val castState: CastUiState, val userSubscriptionTypeFlow: StateFlow<*>, val ispSubscriptionFlow: StateFlow<*>,
    val intentState: State<*>, val authStateFlow: StateFlow<*>, val connectionState: NetworkStatus,
    val castError: CastError, val apiClientLiveFlow: EpisodeActions?, val hostActions: EpisodeActions?,
    val connectionLifeCycleObserver: ViewModelEventDispatcher?, val exoPlayer: ExoPlayer?,
    val bottomSheetState: ModalBottomSheetState?, val actionHandler: ActionHandler?,
    val enablePlaybackQueueNotifications: Boolean, val hideNeutralSpace: Boolean, val localeCode: String,
    val specialPagesEntries: SpecialPagesEntries, val safeModeActivationStateFlow: StateFlow<*>,
    val startSubscriptionFlowEffect: Flow<*>, val safeModeEnabled: Boolean,
    val changed: Int, val changed1: Int, val changed2: Int, val early: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting the lowest bit of the first change mask (`changed or 1`) marks the replayed call as
     * forced, so MainContent runs its body again instead of skipping on unchanged arguments. The
     * second and third masks go through untouched, so they keep the per-argument flags recorded on
     * the first call.
     */
    override fun invoke(composer: Composer, force: Int) = MainContent(
        eventFlow, useSystemDarkMode, applicationStatus, enableAutoLighting, autoLightingDelay,
        startingNavigationMenu, navigationMenus, subNavigationRoutes, castController, castState,
        userSubscriptionTypeFlow, ispSubscriptionFlow, intentState, authStateFlow, connectionState,
        castError, apiClientLiveFlow, hostActions, connectionLifeCycleObserver, exoPlayer,
        bottomSheetState, actionHandler, enablePlaybackQueueNotifications, hideNeutralSpace, localeCode,
        specialPagesEntries, safeModeActivationStateFlow, startSubscriptionFlowEffect, safeModeEnabled,
        composer, changed or 1, changed1, changed2,
    )
}
