// Bridge: R8's name (palette.Dimens) for the app's screen paddings (dp) that compiled code reads statically.
package palette

object Dimens {
    const val HORIZONTAL: Float = 16f
    const val VERTICAL: Float = 12f
}
