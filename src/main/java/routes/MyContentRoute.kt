package routes

import androidx.navigation.NamedNavArgument

/** The My Content destination ("my-content"): it takes no arguments. */
object MyContentRoute {
    @JvmStatic
    val arguments: List<NamedNavArgument> = emptyList()
}
