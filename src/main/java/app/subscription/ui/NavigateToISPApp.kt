package app.subscription.ui

/**
 * Effect carrying the URI returned by the ISP redirect use case.
 */
data class NavigateToISPApp(val url: String)
