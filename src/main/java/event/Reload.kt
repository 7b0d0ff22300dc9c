package event

/** Load the content again; [force] bypasses what is cached, [showLoading] shows the loading state meanwhile. */
data class Reload(val force: Boolean, val showLoading: Boolean)
