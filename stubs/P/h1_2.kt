// Stand-in: R8's name (P.h1_2) for Compose material's FadeInFadeOutState (private to the snackbar host):
// `a` the snackbar shown now, `b` the items still animating (by key), `c` the recompose scope that
// draws them; a scope's `b` its owner, whose `o(scope, instance)` invalidates the scope (both internal to
// the runtime, reached by their JVM names).
package P

import androidx.compose.runtime.RecomposeScope

class h1_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    val b: MutableList<Any?> = ArrayList()

    @JvmField
    var c: RecomposeScope? = null
}

/** A recompose scope's owner (the runtime's RecomposeScopeOwner). */
class ScopeOwner(private val owner: Any) {
    fun o(scope: RecomposeScope, instance: Any?) {
        owner.javaClass.methods.first { it.name.startsWith("invalidate") && it.parameterCount == 2 }.invoke(owner, scope, instance)
    }
}

val RecomposeScope.b: ScopeOwner? get() = r8bridge.Hidden.get(this, "owner")?.let(::ScopeOwner)
