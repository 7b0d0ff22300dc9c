// Stand-in: R8's name (P.h1_2) for Compose material's FadeInFadeOutState (private to the snackbar host):
// `a` the snackbar shown now, `b` the items still animating (by key), `c` the recompose scope that
// draws them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.runtime.RecomposeScopeImpl

class h1_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    val b: MutableList<Any?> = ArrayList()

    @JvmField
    var c: androidx.compose.runtime.RecomposeScope? = null
}

/** `b` a recompose scope's owner. */
internal val androidx.compose.runtime.RecomposeScope.b get() = (this as RecomposeScopeImpl).owner

/** `o` a recompose scope owner's invalidate(scope, instance). */
internal fun androidx.compose.runtime.RecomposeScopeOwner.o(scope: androidx.compose.runtime.RecomposeScope, instance: Any?) =
    invalidate(scope as RecomposeScopeImpl, instance)
