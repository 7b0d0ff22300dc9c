package mobile.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavType
import androidx.navigation.compose.NavBackHandler
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.activation.ActivationViewModel
import app.dispatch.AppInitScreenLambda
import app.activation.AppStatusHolder
import app.activation.MainEvent
import app.di.StartupRouter
import app.ui.compose.AppTypography
import app.ui.compose.LocalAppColors
import app.ui.compose.LocalAppTypography
import app.ui.compose.ThemeColors
import app1001.common.domain.model.cms.ApplicationStatus
import mobile.app.Mobile1001Activity
import mobile.app.R
import app.navigation.ScreenContent
import app.network.ConnectivityManager
import app.playback.ViewModelEventDispatcher
import casterror.CastError
import app.cast.CastDelegate
import app.events.MediaEvent
import app.ui.container.ContainerEffectHandler
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mobile.ui.playback.PlaybackEvent
import java.util.Locale

/**
 * The app's UI root: the theme, then the top-level navigation — "splash" while the configuration
 * loads, "main" once the app is active, "init-error?status=..." for a status that keeps it from
 * starting — routed by StartupRouter from the activation view model's state.
 */
@Composable
fun MobileApp(activity: Mobile1001Activity) {
    val viewModel = activity.viewModel
    AppTheme {
        val navController = rememberNavController()
        val applicationState by viewModel.applicationState.collectAsState()
        val status = applicationState.applicationStatus
        // Ready once the first configuration load has finished; a later reload (NO_OP again)
        // takes the app back to the splash.
        val isAppFullyReady = remember { mutableStateOf(false) }
        if (status != ApplicationStatus.NO_OP) isAppFullyReady.value = true
        val appStatus = remember { mutableStateOf(AppStatusHolder(status)) }
        appStatus.value = AppStatusHolder(status)
        LaunchedEffect(status, isAppFullyReady.value) {
            StartupRouter(navController, activity, viewModel::onEvent, isAppFullyReady, appStatus)(this)
        }

        NavBackHandler(navController)
        NavHost(navController, startDestination = "splash", modifier = Modifier.fillMaxSize()) {
            composable("splash") { SplashScreen() }
            composable("main") { MainScreen(activity) }
            composable(
                "init-error?status={applicationStatus}",
                arguments = listOf(navArgument("applicationStatus") { type = NavType.StringType; nullable = true }),
            ) { entry ->
                val name = entry.arguments?.getString("applicationStatus")
                val errorStatus = ApplicationStatus.entries.firstOrNull { it.name == name } ?: ApplicationStatus.ERROR
                // The first commit's init-error screen (icon, heading, message, full-width Retry).
                val (title, message) = when (errorStatus) {
                    ApplicationStatus.MAINTENANCE -> R.string.init_error_maintenance_title to R.string.init_error_maintenance_message
                    ApplicationStatus.GEOBLOCKED -> R.string.init_error_geoblocked_title to R.string.init_error_geoblocked_message
                    ApplicationStatus.SIDELOADED -> R.string.init_error_sideloaded_title to R.string.init_error_sideloaded_message
                    ApplicationStatus.OFFLINE -> R.string.init_error_offline_title to R.string.init_error_offline_message
                    ApplicationStatus.VPN_CONNECTED -> R.string.init_error_vpn_title to R.string.init_error_vpn_message
                    else -> R.string.init_error_generic_title to R.string.init_error_generic_message
                }
                AppInitScreenLambda(
                    R.drawable.ic_app_init_error, stringResource(title), stringResource(message),
                    stringResource(R.string.init_error_retry), { viewModel.onEvent(MainEvent.Refresh) }, true,
                )(currentComposer, 0)
            }
        }

        val forceUpdateRequired by viewModel.forceUpdateRequired.collectAsState()
        if (forceUpdateRequired) ForceUpdateDialog(applicationState.storeUrlAndroid, activity)
    }
}

/** The app's colours and typography over Material's dark theme, in the app's material3 theme (theme.AppTheme). */
@Composable
private fun AppTheme(content: @Composable () -> Unit) {
    val colors = ThemeColors.Dark
    AppTypography.applyTypography(AppTypography.typographyState) {
        theme.AppTheme(colors) {
            MaterialTheme(
                colors = darkColors(
                    primary = colors.accent, onPrimary = colors.primary, background = colors.background, surface = colors.surface,
                    onBackground = colors.onBackground, onSurface = colors.onBackground, error = colors.error,
                ),
                typography = LocalAppTypography.current.value,
            ) {
                Box(Modifier.fillMaxSize().background(colors.background)) { content() }
            }
        }
    }
}

@Composable
private fun SplashScreen() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.h5, color = LocalAppColors.current.onBackground)
            CircularProgressIndicator(color = LocalAppColors.current.accent)
        }
    }
}

/** The installed version is below the configuration's minimum: the store is the only way on. */
@Composable
private fun ForceUpdateDialog(storeUrl: String, activity: Mobile1001Activity) {
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.force_update_title)) },
        text = { Text(stringResource(R.string.force_update_message)) },
        confirmButton = {
            Button(onClick = {
                activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(storeUrl)))
            }, modifier = Modifier.testTag("force_update_button")) { Text(stringResource(R.string.force_update_button)) }
        },
    )
}

/**
 * The main screen of the first commit (MainContent through ScreenContent) over the activation view
 * model's state: the served menus, their pages on the app's graph (AppNavGraph), the bottom bar.
 */
@Composable
private fun MainScreen(activity: Mobile1001Activity) {
    val viewModel = activity.viewModel
    val applicationState by viewModel.applicationState.collectAsState()
    val items = applicationState.topNavigationItems
    val start = applicationState.startingNavigationItem ?: items.firstOrNull() ?: return
    val safeMode by viewModel.safeModeState.collectAsState()
    val intent = activity.intentState.collectAsState()
    val cast = activity.castLazy.value as CastDelegate
    val castState by cast.stateHolder.collectAsState()
    val events = remember(viewModel) {
        ViewModelEventDispatcher(1, viewModel, ActivationViewModel::class.java, "onEvent", "onEvent(Lapp/activation/UiEvent;)V", 0, 6)
    }
    // The language screens' choice goes to the view model's changeLanguage (the hub's id 5).
    val languageChange = remember(viewModel) {
        ViewModelEventDispatcher(1, viewModel, ActivationViewModel::class.java, "changeLanguage", "changeLanguage(Ljava/lang/String;)V", 0, 5)
    }
    // A play request the gate cleared (MediaEvent) goes to the first commit's play event
    // (ContainerEffectHandler kind 12): to the cast session while one is connected (never a
    // download), else to the player activity the manifest names, with the media.
    LaunchedEffect(viewModel) {
        viewModel.events.filterIsInstance<MediaEvent>().map { PlaybackEvent.Play(it.media) }
            .collect(ContainerEffectHandler(activity, 12))
    }
    ScreenContent(
        events, false, applicationState.applicationStatus, false, 0L, start, items, applicationState.subNavigationItems,
        cast, castState, viewModel.packageType, viewModel.ispSubscriptionState, intent, viewModel.authState,
        ConnectivityManager(activity).networkStatus(activity), CastError.NONE, null, null, languageChange, null, null, null,
        false, false, Locale.getDefault().language, applicationState.specialPagesEntries, viewModel.safeModeState,
        viewModel.subscriptionFlowEvents, safeMode.activateSafeMode,
    )()
}
