package mobile.ui.browser

/** Where a link opens: the device's browser. */
enum class LinkTarget { BROWSER }
