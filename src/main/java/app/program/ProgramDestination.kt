/*
 * Declares the program screen's navigation route, its typed arguments and the deep link that opens
 * it; the placeholders in both patterns must match the argument names.
 */
package app.program

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

/** The program route's links: app1001://program/{channelId}?program={programId}&startTime={start}&endTime={end}. */
object ProgramDestination {
    const val route = "program/{channelId}?program={programId}&startTime={start}&endTime={end}"

    /**
     * start and end are longs defaulting to 0, so a link missing either time still matches;
     * channelId and programId have no default.
     */
    val arguments: List<NamedNavArgument> = listOf(
        navArgument("channelId") { type = NavType.StringType },
        navArgument("programId") { type = NavType.StringType },
        navArgument("start") { type = NavType.LongType; defaultValue = 0L },
        navArgument("end") { type = NavType.LongType; defaultValue = 0L },
    )

    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "app1001://program/{channelId}?program={programId}&startTime={start}&endTime={end}" },
    )
}
