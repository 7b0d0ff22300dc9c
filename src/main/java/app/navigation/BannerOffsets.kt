package app.navigation

/** The safe-mode banner slides in from above its place and out the same way. */
object BannerOffsets {
    val slideIn: (Int) -> Int = { height -> -height }
    val slideOut: (Int) -> Int = { height -> -height }
}
