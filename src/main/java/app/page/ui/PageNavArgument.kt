package app.page.ui

import kotlin.jvm.internal.Lambda
import ui.NavArgumentBuilder
import ui.NavTypes

class PageNavArgument(arity: Int) : Lambda<Unit>(arity), (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgument: NavArgumentBuilder) {
        val type = NavTypes.stringType
        navArgument.builder.type = type
        // A string argument that falls back to "" when none is supplied.
        navArgument.setDefaultValue("")
    }

    companion object {
        @JvmField
        val stringArgument = PageNavArgument(1)
    }
}
