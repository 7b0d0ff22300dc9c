/*
 * Draws the top toolbar and the bottom bar, but only when the tab data is in the Success state and
 * the application status is active; otherwise it emits nothing. The bottom bar gets the current
 * auth state and package list read from Compose state, plus a callback that turns a chosen nav
 * item into an ItemSelected event.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.ApplicationStatus
import dispatch.EventHandler
import header.HeaderState
import navigation.AppNavigator
import state.Success
import state.UiState
import style.ThemeStyle
import toolbar.AppToolbar

class AuthStateContent(
    val tabState: UiState,
    val applicationStatus: ApplicationStatus,
    val header: HeaderState,
    val theme: ThemeStyle,
    val navigator: AppNavigator,
    val onSelect: EventHandler,
    val authState: MutableState<*>,
    val packages: State<*>,
) {

    @Composable
    operator fun invoke() {
        // Any other tab state or any non-active status leaves this composable empty, so neither
        // bar is shown.
        if (tabState is Success && applicationStatus == ApplicationStatus.ACTIVE) {
            Column(Modifier) {
                AppToolbar(
                    Modifier.fillMaxWidth(1.0f),
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    header,
                    theme,
                )
                // Both casts throw if the state holds another type, and reading value during
                // composition subscribes this composable to changes in the auth and package
                // states.
                val auth = authState.value as AuthState
                val packageList = packages.value as List<*>
                // Kind 0 makes the callback wrap items as ItemSelected, and keying remember on the
                // handler keeps the same callback across recompositions until the handler changes.
                val onItemSelected = remember(onSelect) { MetadataCallback(onSelect, 0) }
                AuthStateBottomBar(
                    navigator,
                    auth,
                    packageList,
                    onItemSelected,
                )
            }
        }
    }
}
