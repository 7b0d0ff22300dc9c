// Bridge: R8's name for Compose UI's geometry Rect.
package o0

typealias d_2 = androidx.compose.ui.geometry.Rect

/** The rect moved by the offset packed in [offset] (translate). */
fun androidx.compose.ui.geometry.Rect.i(offset: Long): androidx.compose.ui.geometry.Rect = translate(androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
