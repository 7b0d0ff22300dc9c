package app.navigation2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import p2.Q
import p2.h_2

internal class NavArgumentDefaults(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function1<h_2, Unit> {
    override fun invoke(navArgument: h_2): Unit {
        // kind 0 sets type Q.j with default "". Any other kind sets Q.h with default false. The
        // type is assigned before the default.
        when (kind) {
            0 -> {
                navArgument.a.c = Q.j
                navArgument.a("")
            }
            else -> {
                navArgument.a.c = Q.h
                navArgument.a(false)
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_EMPTY_STRING: NavArgumentDefaults = NavArgumentDefaults(1, 0)

        @JvmField
        val DEFAULT_FALSE: NavArgumentDefaults = NavArgumentDefaults(1, 1)
    }
}
