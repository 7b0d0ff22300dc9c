package app.ui

/** Where a view's height comes from (px), read when the view is laid out against it. */
fun interface HeightSource {
    fun height(): Int
}
