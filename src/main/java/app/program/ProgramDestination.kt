package app.program

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/** The program route's links: app1001://program/{channelId}?program={programId}&startTime={start}&endTime={end}. */
object ProgramDestination {
    const val route = "program/{channelId}?program={programId}&startTime={start}&endTime={end}"

    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "app1001://program/{channelId}?program={programId}&startTime={start}&endTime={end}" },
    )
}
