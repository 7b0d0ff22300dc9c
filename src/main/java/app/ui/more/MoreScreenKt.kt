/*
 * Builds the "More" menu screen in Jetpack Compose, along with the small composables it is made
 * from. moreScreen reads the settings view model's UI state and event flow, a safe-mode state
 * flow, an auth state flow and the passed page list. It turns them into a logo, an optional
 * safe-mode switch row and a scrollable column of menu rows. Every row tap goes through one
 * handler, which either opens a logout confirmation or passes the entry's route to the caller.
 * Confirming the logout sends an event back to the view model, and a loading indicator is drawn
 * while the view model reports loading.
 */
package app.ui.more

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.feature.more_screen.SettingsEvent
import components.ShapedSurface
import container.ContainerState
import dialogs.LogoutDialog
import icons.rememberIconPainter
import kotlinx.coroutines.flow.StateFlow
import loading.LoadingIndicator
import modifiers.mirrorForRtl
import navigation.NavItem
import app.common.PageEntry
import pages.PageType
import app.settings.SettingsViewModel
import systembars.SystemBarsColor
import app.ui.compose.LocalAppColors
import theme.MenuItemTextColor
import mobile.app.R

/**
 * Draws a 24dp circle filled with the given color; activationButton uses it as the knob of its
 * switch.
 */
@Composable
fun footer(
    modifier: Modifier,
    color: Color
) {
    ShapedSurface(
        modifier = modifier.size(24.dp),
        shape = CircleShape
    ) {
        Box(modifier = Modifier.fillMaxSize().background(color))
    }

}

/**
 * Draws a switch-like pill whose knob sits at the end when enabled and at the start otherwise. It
 * has no state of its own: the caller supplies `enabled` and must flip it in response to onClick.
 * Because clickable comes after padding, the 8dp margin around the pill does not react to taps.
 */
@Composable
fun activationButton(enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    ShapedSurface(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(16.dp)
    ) {
        // The 48dp track is twice the 24dp knob, so switching contentAlignment between CenterStart
        // and CenterEnd moves the knob across the whole width.
        Box(
            modifier = Modifier.width(48.dp),
            contentAlignment = if (enabled) Alignment.CenterEnd else Alignment.CenterStart
        ) {
            footer(Modifier, LocalAppColors.current.onBackground)
        }
    }
}

/**
 * Shows a header line above a lazy list holding exactly one clickable text. Tapping that text
 * passes item.route to onNavItemClick; the header does not react to taps.
 */
@Composable
fun navItem(item: NavItem, onNavItemClick: (String) -> Unit) { // onNavItemClick передается
    Column {
        Text(
            text = stringResource(R.string.search),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 42.dp, vertical = 16.dp),
            color = LocalAppColors.current.onBackground.copy(alpha = 0.5f),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        // Wrapped in a Column, this LazyColumn is measured with the remaining height and here
        // renders only the single item block below.
        LazyColumn(modifier = Modifier) {
            item {
                Text(
                    text = item.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onNavItemClick(item.route) }
                )
            }
        }
    }
}

/**
 * Draws one 52dp row with the safe-mode icon and title on the left and the switch on the right.
 * The row and the switch both call the same onClick, so either tap toggles through the caller. The
 * row's clickable follows the 16dp horizontal padding, so the side margins do not react to taps.
 */
@Composable
fun safeModeSection( enabled: Boolean, title: String, onClick: () -> Unit){
    Row(
        modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 16.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.safe_mode_icon),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = LocalAppColors.current.onBackground
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = title,
                fontSize = 18.sp,
                color = LocalAppColors.current.onBackground,
            )
        }
        // wrapContentSize keeps the switch at its natural size, so SpaceBetween in the outer row
        // pins it to the trailing edge.
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            activationButton(
                enabled = enabled,
                onClick = onClick
            )
        }

    }
}

/**
 * Composes the whole menu screen. `list` is only searched for a help-template page, whose route is
 * reused for the Help Center row. All other rows, and their titles and icons, are defined here and
 * rebuilt on every recomposition.
 */
@Composable
fun moreScreen(
    viewModel: SettingsViewModel = hiltViewModel(),
    safeModeActivationStateFlow: StateFlow<SafeModeActivationState>,
    list: ArrayList<PageEntry>,
    onNavItemClick: (route: String) -> Unit,
    navItemsState: ContainerState,
    authStateFlow: StateFlow<AuthState>,
    onSafeModeToggle: () -> Unit
) {
    // The status bar is transparent so the screen content shows behind it, while the navigation
    // bar takes the theme background.
    SystemBarsColor(
        statusBarColor = Color.Transparent,
        navigationBarColor = LocalAppColors.current.background
    )
    // The view model's UI state is read further down only for isLoading, which controls the
    // loading indicator at the end of the function.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val safeModeState by safeModeActivationStateFlow.collectAsState()
    // rememberSaveable keeps the dialog's open or closed state across configuration changes, so an
    // open logout confirmation survives rotation.
    val showLogoutDialog = rememberSaveable { mutableStateOf(false) }
    val authState by authStateFlow.collectAsStateWithLifecycle()
    val isLoggedIn = authState.isLoggedIn()
    val safeModeFlag = safeModeState.showSafeModeSwitch
    // A method reference to processEvent, used further down when the logout confirmation is
    // accepted.
    val onSettingsEvent = viewModel::processEvent

    // Logout asks for confirmation, every other entry navigates to its route
    val onItemClick: (PageEntry) -> Unit = { entry ->
        if (entry.type == PageType.LOGOUT) {
            // The logout entry is built with an empty route, so it has to be caught here before it
            // reaches onNavItemClick.
            showLogoutDialog.value = true
        } else {
            onNavItemClick(entry.route)
        }
    }

    // Keyed on the flow instance, this effect collects for as long as the screen stays composed
    // and restarts only if viewModel.events is swapped for a different flow. Each event is
    // forwarded unchanged to navItemsState.
    LaunchedEffect(viewModel.events) {
        viewModel.events.collect { event -> navItemsState.onEvent(event) }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.more_logo),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = LocalAppColors.current.primary
                )
            }

            // Same horizontal padding for every screen width
            val horizontalPadding = if (LocalConfiguration.current.screenWidthDp >= 0) 0.dp else 0.dp

            // The inner Column scrolls on its own, so the logo row above it stays fixed while the
            // menu entries scroll.
            Column(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                if (safeModeFlag)
                    // The section appears only when the state says the switch should be shown;
                    // activateSafeMode decides only the knob position.
                    safeModeSection(enabled = safeModeState.activateSafeMode, title =  stringResource(R.string.safe_mode_title), onClick = onSafeModeToggle)

                // Список для хранения всех пунктов меню
                val pageList = ArrayList<PageEntry>()

                // Only the route of the matching page is used; the Help Center row gets its title
                // and icon from resources below.
                val helpCenterItem = list.find { it.page.template == Page.Template.HELP }
                // R.drawable ids are passed as strings because PageEntry stores its icon as text,
                // which rememberIconPainter later reads.
                val myContent = PageEntry(
                    stringResource(R.string.my_content), R.drawable.ic_more_my_content.toString(), Page(
                        title = stringResource(R.string.my_content)
                    ),
                    route = "my-content", type = PageType.MY_WATCHLIST
                )

                // 1. My Content
                pageList.add(
                    myContent
                )

                // 2. Subscriptions
                pageList.add(
                    PageEntry(
                        stringResource(R.string.manage_subscription), R.drawable.ic_more_manage_subscription.toString(), Page(
                            title = stringResource(R.string.manage_subscription)
                        ),
                        route = "manage_subscription", type = PageType.MY_SUBSCRIPTION
                    )
                )

                // 3. Account
                pageList.add(
                    PageEntry(
                        stringResource(R.string.account), R.drawable.ic_more_account.toString(), Page(
                            title = stringResource(R.string.account)
                        ),
                        route = "account_settings_route", type = PageType.ACCOUNT_SETTINGS
                    )
                )

                // 4. Language
                pageList.add(
                    PageEntry(
                        stringResource(R.string.language), R.drawable.ic_more_language.toString(),
                        Page(
                            title = stringResource(R.string.language)
                        ),
                        route = "language", type = PageType.LANGUAGE_PREFERENCES
                    )
                )


                // 5. Help Center (если есть)
                if (helpCenterItem != null) {
                    // For example, if `list` has no page with the HELP template and the user is
                    // logged out, the menu shows just four rows: My Content, Subscriptions,
                    // Account and Language.
                    pageList.add(
                        PageEntry(
                            stringResource(R.string.help_title), R.drawable.ic_more_help.toString(),
                            Page(
                                title = stringResource(R.string.help_title)
                            ),
                            route = helpCenterItem.route, type = PageType.HELP_CENTER
                        )
                    )
                }

                // Logout is listed only for a logged-in user and always comes last, after the
                // optional Help Center row.
                if (isLoggedIn)
                pageList.add(
                    PageEntry(
                        stringResource(R.string.logout), R.drawable.ic_more_logout.toString(), Page(),
                        route = "", type = PageType.LOGOUT
                    )
                );

                pageList.forEach {
                    // This `when` is used as a value and has no else branch, so it must cover
                    // every PageType plus null. A new PageType therefore needs a tag here before
                    // the code compiles; a null type gets an empty tag.
                    val tag = when (it.type) {
                            PageType.FAMILY_MODE -> "more_screen_family_mode_button"
                            PageType.MY_SUBSCRIPTION -> "more_screen_subscription_button"
                            PageType.MY_WATCHLIST -> "more_screen_my_watchlist_button"
                            PageType.ACCOUNT_SETTINGS -> "more_screen_account_settings_button"
                            PageType.LANGUAGE_PREFERENCES -> "more_screen_language_preferences_button"
                            PageType.HELP_CENTER -> "more_screen_help_center_button"
                            PageType.TERM_AND_PRIVACY -> "more_screen_term_and_privacy_button"
                            PageType.ABOUT_THE_APP -> "more_screen_about_the_app_button"
                            PageType.PRIVACY_POLICY -> "more_screen_privacy_policy_button"
                            PageType.SEARCH -> "search"
                            PageType.LOGOUT -> "more_screen_logout_button"
                            null -> ""
                        }

                    // Here clickable comes before padding, unlike in the switch, so the whole row
                    // including its 16dp and 24dp padding responds to taps. The test tag is
                    // attached to the same row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = {
                                onItemClick(it)
                            })
                            .padding(horizontal = 16.dp, vertical = 24.dp)
                            .testTag(tag),
                        verticalAlignment = Alignment.CenterVertically
                    ){

                        // When no painter is returned for the icon string, an 18dp Spacer takes
                        // its place so that titles still line up with the rows that have icons.
                        rememberIconPainter(it.icon)?.let { image ->
                            Image(
                                painter = image,
                                contentDescription = it.title,
                                modifier = Modifier.size(18.dp),
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(LocalAppColors.current.onBackground)
                            );

                        } ?: Spacer(modifier = Modifier.size(18.dp));

                        Spacer(modifier = Modifier.width(12.dp));

                        Text(
                            text = it.title,
                            color = MenuItemTextColor,
                            fontSize = 18.sp,
                            modifier = Modifier
                        )

                        // The weighted spacer takes up all the leftover width, which pushes the
                        // arrow to the row's trailing edge whatever the title length.
                        Spacer(modifier = Modifier.weight(1f, true))

                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_forward),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp).mirrorForRtl(),
                            tint = LocalAppColors.current.onBackground
                        )

                    }

                }
            }
        }
    }

    // The dialog is composed after the screen content and is controlled only by showLogoutDialog.
    // Confirming sends SettingsEvent.Logout before closing it; dismissing only closes it.
    LogoutDialog(
        show = showLogoutDialog.value,
        onConfirm = {
            onSettingsEvent(SettingsEvent.Logout)
            showLogoutDialog.value = false
        },
        onDismiss = { showLogoutDialog.value = false }
    )

    // Composed last and only while the view model reports loading, for example while a logout sent
    // from the dialog is being processed.
    if (state.isLoading) {
        LoadingIndicator()
    }

}
