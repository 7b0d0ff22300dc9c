package actions

/** A tap's action with no argument (a banner's or dialog's button). */
fun interface ActionCallback {
    operator fun invoke()
}
