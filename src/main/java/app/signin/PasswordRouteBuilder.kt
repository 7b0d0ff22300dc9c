package app.signin

import androidx.navigation.NamedNavArgument

/** The sign-in's error screen ([GenericErrorScreen]); not app.navigation.PasswordRouteBuilder. */
object PasswordRouteBuilder {
    const val route = "sign-in-error"
    val arguments: List<NamedNavArgument> = emptyList()
}
