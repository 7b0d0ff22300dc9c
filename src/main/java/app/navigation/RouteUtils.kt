package app.navigation

import androidx.navigation.NamedNavArgument

object RouteUtils {
    /** [route] with a `name={name}` query part for each of [arguments] that it does not hold yet. */
    fun build(route: String, arguments: List<NamedNavArgument>): String =
        arguments.map { it.name }.filterNot { route.contains("{$it}") }.fold(route) { acc, name ->
            acc + (if (acc.contains('?')) "&" else "?") + "$name={$name}"
        }
}
