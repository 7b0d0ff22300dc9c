package app.callbacks

import androidx.navigation.NavGraphBuilder

/**
 * A one-argument callback whose argument the implementation casts to what it expects. A graph
 * builder (SignInNavGraph, a Lambda<Unit>) implements [invoke] on a NavGraphBuilder instead:
 * called with one, it adds its destinations to it.
 */
interface ConsentCallback {
    fun invoke(navGraph: NavGraphBuilder) {}

    operator fun invoke(p1: Any?): Any {
        invoke(p1 as NavGraphBuilder)
        return Unit
    }
}
