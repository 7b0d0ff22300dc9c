package app.navigation

import C.E0
import I0.p_2
import Va.X_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.SpecialPagesEntries
import dispatch.EventHandler
import footer.FooterState
import header.HeaderState
import kotlinx.coroutines.flow.Flow
import model.NavItem
import settings.SettingsState
import state.UiState
import style.ActionStyle
import style.ThemeStyle

/**
 * Holds every argument MainContent needs so the whole screen can be passed around as one
 * composable value. The field order mirrors MainContent's parameter order.
 */
class ScreenContent(
    val navigator: EventHandler,
    val isLoggedIn: Boolean,
    val applicationStatus: ApplicationStatus,
    val hasAccess: Boolean,
    val startTime: Long,
    val metadata: NavItem,
    val items: List<*>,
    val entries: List<*>,
    val header: HeaderState,
    val footer: FooterState,
    val onBack: X_2,
    val onForward: X_2,
    val selectedTab: MutableState<*>,
    val searchState: X_2,
    val profile: UiState,
    val settings: SettingsState,
    val primaryAction: ActionStyle,
    val secondaryAction: ActionStyle,
    val onEvent: EventHandler,
    val inputState: p_2,
    val contentPadding: E0,
    val theme: ThemeStyle,
    val isLoading: Boolean,
    val isOffline: Boolean,
    val titleText: String,
    val specialPages: SpecialPagesEntries,
    val listState: X_2,
    val config: Flow<*>,
    val hasError: Boolean,
) {

    @Composable
    operator fun invoke() {
        // The arguments are positional. Swapping two values of the same type still compiles and
        // silently miswires the screen: the X_2 handlers, the Boolean flags, or the two
        // ActionStyle values.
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
        )
    }
}
