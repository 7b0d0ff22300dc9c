package predicates

import app.common.PageEntry

/** Whether a bottom-bar entry is the one of the current route. */
class RouteMatcher(
    val route: String,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = (entry as PageEntry).route == route
}
