package theme

/** The rail header's padding, in dp: the screens' side padding and a row's vertical padding. */
object Spacing {
    @JvmField
    val horizontal: Float = palette.Dimens.HORIZONTAL

    @JvmField
    val vertical: Float = palette.Dimens.VERTICAL
}
