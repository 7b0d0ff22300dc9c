package app.navigation2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavArgumentBuilder as h_2
import androidx.navigation.NavType

internal class NavArgumentDefaults(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function1<h_2, Unit> {
    override fun invoke(navArgument: h_2): Unit {
        // kind 0 sets type StringType with default "". Any other kind sets BoolType with default false. The
        // type is assigned before the default.
        when (kind) {
            0 -> {
                navArgument.type = NavType.StringType
                navArgument.defaultValue = ""
            }
            else -> {
                navArgument.type = NavType.BoolType
                navArgument.defaultValue = false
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
