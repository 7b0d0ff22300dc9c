/*
 * Lists every event ActivationViewModel.onEvent can receive, as one sealed interface that is also
 * a UiEvent. Because it is sealed, a `when` over MainEvent with no else branch must name each
 * case, so adding an event here means handling it there. The data objects carry nothing and are
 * each a single value. The data classes carry what the handler needs, such as a media item, an ISP
 * response, app info or an error.
 */
package app.activation

import app.screen.ScreenMode
import app1001.common.domain.model.Media
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.isp.ISPResponse

/** What the app shell sends to ActivationViewModel.onEvent. */
sealed interface MainEvent : UiEvent {
    /**
     * Both values are plain strings, and nothing here checks their format.
     */
    data class CheckIspEligibility(val msisdn: String, val operatorCode: String) : MainEvent
    data class MediaSelected(val media: Media) : MainEvent
    data class ScreenModeChanged(val screenMode: ScreenMode) : MainEvent
    data object Refresh : MainEvent
    data class ProceedToLoginDialogChanged(val show: Boolean, val backToContentDetails: Boolean) : MainEvent
    data object ResetIspActivation : MainEvent
    data object RefreshSubscription : MainEvent
    data object RestoreSubscription : MainEvent
    data object OsnActivationDismissed : MainEvent
    data object TodAccessCancelled : MainEvent
    data object Logout : MainEvent
    data class CheckAppVersion(val appInfo: AppInfo) : MainEvent
    data class ContentProviderSelected(val metadata: ContentProviderMetadata) : MainEvent
    data class ProceedToLogin(val assetId: String, val backToContentDetails: Boolean) : MainEvent
    data object ShowIspFailure : MainEvent
    data object SyncUser : MainEvent
    data object LoadProfile : MainEvent
    data object RefreshPoints : MainEvent
    data object TurnOnFamilyMode : MainEvent
    data object ExitIspDialog : MainEvent
    data object GoToPartnerApp : MainEvent
    data object RefreshImages : MainEvent
    /**
     * The detail screens' ISP prompt close arrives as this object, because IspPromptClosedEvent is
     * bound to it.
     */
    data object DismissIspSubscriptionDialog : MainEvent
    data object ExitFamilyMode : MainEvent
    data object RefreshAnalyticsConsent : MainEvent
    data object LoginPromptDismissed : MainEvent
    /**
     * The credentials are an untyped pair of two strings, so the handler decides which is which.
     */
    data class LoginPromptConfirmed(val credentials: Pair<String, String>) : MainEvent
    data object LoginPromptCancelled : MainEvent
    data object TodActivationDismissed : MainEvent
    data object ReloadContent : MainEvent
    data object SafeModeDialogDismissed : MainEvent
    data object SafeModeResumed : MainEvent
    /**
     * Properties default to an empty map, so the event can be sent by name alone.
     */
    data class TrackAnalytics(val name: String, val properties: Map<String, String> = emptyMap()) : MainEvent
    data class OverlayVisibilityChanged(val visible: Boolean) : MainEvent
    data class IspLaunched(val ispResponse: ISPResponse) : MainEvent
    data object RenewIsp : MainEvent
    data object GracePeriodAction : MainEvent
    data object SearchStarted : MainEvent
    /**
     * LocalAnalyticsDataSourceHelper.save sends one of these to Firebase under its name, with each
     * property added as a parameter. The first start of watching goes out as one named
     * first_start_watch.
     */
    data class AnalyticsEvent(val name: String, val properties: Map<String, String> = emptyMap()) : MainEvent
    data class StartWatchingLiga(val contentId: String) : MainEvent
    data class LigaPopupClosed(val declined: Boolean) : MainEvent
    data object OnboardingCompleted : MainEvent
    data object RefreshApplication : MainEvent
    data class ReportError(val error: Throwable) : MainEvent
}
