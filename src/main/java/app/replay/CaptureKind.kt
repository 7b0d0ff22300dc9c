package app.replay

/**
 * How a view's picture was taken, and so when the cached one is taken again: THROTTLED (a view
 * group's background: again once dirty and older than its drawing latency), ON_CHANGE (a view drawn
 * into a picture: again once dirty), TIMED and POLLED (pixel copies of texture and surface views,
 * whose content changes without the view being invalidated: again after a second).
 */
enum class CaptureKind {
    THROTTLED, ON_CHANGE, TIMED, POLLED;

    companion object {
        val VIEW_GROUP = THROTTLED
        val BASIC_VIEW = ON_CHANGE
        val TEXTURE_VIEW = TIMED
        val SURFACE_VIEW = POLLED
    }
}
