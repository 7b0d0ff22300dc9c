/*
 * Routes the user once startup has finished. invoke does nothing until the ready flag is true. It
 * then logs the status holder, chooses a navigation target from the application status ordinal,
 * and finally sends a CheckForceUpdate event built from the activity's appInfo. A call made before
 * readiness returns without navigating or sending the event, so the force-update check is only
 * requested after the app is ready.
 */
package app.di

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.activation.AppStatusHolder
import app.activation.CheckForceUpdate
import app.logging.appLogger
import kotlinx.coroutines.CoroutineScope
import mobile.app.Mobile1001Activity

/**
 * Once the app reports it is ready, navigates according to the current application status
 * and then asks for a force-update check.
 */
internal class StartupRouter(
    private val navController: NavHostController,
    private val activity: Mobile1001Activity,
    private val onEvent: (CheckForceUpdate) -> Unit,
    private val isAppFullyReady: State<Boolean>,
    private val appStatusFlow: State<AppStatusHolder>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!isAppFullyReady.value) return
        appLogger().log { appStatusFlow.value.toString() }

        // Routing is keyed on the status ordinal: 1 is ready, 2 to 7 are initialization errors,
        // 0 sends the user back to the splash screen.
        when (appStatusFlow.value.applicationStatus.ordinal) {
            1 -> {
                // Popping first removes the current top entry, so main replaces it instead of
                // stacking above it.
                navController.popBackStack()
                navController.navigate("main")
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // versions skip the request. The request is also skipped when the permission is
                // already granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            2, 3, 4, 5, 6, 7 -> {
                // The status name fills the query placeholder, so a status named X navigates to
                // "init-error?status=X". popUpTo splash with inclusive false keeps splash and
                // removes every entry above it.
                navController.navigate(
                    "init-error?status={applicationStatus}".replace(
                        "{applicationStatus}",
                        appStatusFlow.value.applicationStatus.name,
                    ),
                ) {
                    popUpTo("splash") { inclusive = false }
                }
            }

            0 -> {
                // Returns to splash only when it is not already showing and the back stack holds
                // more than two entries. The inclusive popUpTo removes the existing splash entry,
                // so only one remains afterwards.
                if (navController.currentBackStackEntry?.destination?.route != "splash" &&
                    navController.currentBackStack.value.size > 2
                ) {
                    navController.navigate("splash") {
                        popUpTo("splash") { inclusive = true }
                    }
                }
            }
        }

        // Sent after every ready-state call, including ordinals outside 0 to 7 that navigate
        // nowhere.
        onEvent(CheckForceUpdate(activity.appInfo))
    }
}
