package app.signin

import androidx.navigation.NamedNavArgument

/** The sign-in's retry screen ([RetryContent]). */
object RetryRoute {
    const val route = "sign-in-retry"
    val arguments: List<NamedNavArgument> = emptyList()
}
