// Bridge: R8's name (o0.c_2) for Compose UI's geometry Offset on packed values: c_2(packed) the Offset,
// `d` its x.
package o0

import androidx.compose.ui.geometry.Offset

object c_2 {
    operator fun invoke(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
}
