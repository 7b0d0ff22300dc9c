// Stand-in for Android navigation's deep-link request API, which the desktop navigation build
// lacks: NavDeepLinkRequest(uri, action, mimeType), NavGraph.hasDeepLink(Uri) and
// NavController.navigate(NavDeepLinkRequest, NavOptions?) (here navigateDeepLink: the desktop
// NavController's generic member navigate(route: T, NavOptions?) would take the request for a typed
// route). Desktop's public matchDeepLink takes a route, not a URI, and keeps each destination's
// deep links private; so the URI is matched here against each destination's deep links (the
// graph's own first, then its children, as Android does) with NavDeepLink.getMatchingArguments,
// and the matched destination is opened by its route with the matched arguments filled in (query
// arguments the link does not carry are left to their defaults).
package androidx.navigation

import android.net.Uri

class NavDeepLinkRequest(val uri: Uri?, val action: String?, val mimeType: String?)

private val deepLinksField = NavDestination::class.java.getDeclaredField("deepLinks").apply { isAccessible = true }

private fun NavDestination.matchUri(uri: String): NavDestination.DeepLinkMatch? {
    @Suppress("UNCHECKED_CAST")
    for (link in deepLinksField.get(this) as List<NavDeepLink>) {
        val args = link.getMatchingArguments(uri, arguments) ?: continue
        return NavDestination.DeepLinkMatch(this, args, link.isExactDeepLink)
    }
    return if (this is NavGraph) firstNotNullOfOrNull { it.matchUri(uri) } else null
}

fun NavGraph.hasDeepLink(deepLink: Uri): Boolean = matchUri(deepLink.toString()) != null

fun NavController.navigateDeepLink(request: NavDeepLinkRequest, navOptions: NavOptions?) {
    val match = graph.matchUri(request.uri.toString())
        ?: throw IllegalArgumentException("Navigation destination that matches request $request cannot be found")
    val pattern = match.destination.route ?: return
    val args = match.matchingArgs
    val filled = Regex("\\{([^}]+)\\}").replace(pattern) { found ->
        args?.get(found.groupValues[1])?.toString()?.let(Uri::encode) ?: found.value
    }
    // Query arguments still holding their placeholder are dropped.
    val path = filled.substringBefore('?')
    val query = filled.substringAfter('?', "").split('&').filter { it.isNotEmpty() && !it.contains('{') }
    navigate(if (query.isEmpty()) path else path + "?" + query.joinToString("&"), navOptions)
}
