package app.search

/** The search screen's side padding, in dp. */
object Dimens {
    @JvmField
    val startPadding: Float = palette.Dimens.HORIZONTAL

    @JvmField
    val endPadding: Float = palette.Dimens.HORIZONTAL
}
