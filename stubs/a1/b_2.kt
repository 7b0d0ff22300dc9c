// Stand-in for Compose UI text's ShaderBrushSpan (R8's a1.b_2; Android-only, not in desktop
// Compose): the span's brush (`a`) and the size it is drawn at (`c`, unspecified until measured).
// `b` on a ShaderBrush: its shader for a size given packed as Size packs it.
package a1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class b_2(@JvmField val a: ShaderBrush) {
    @JvmField
    val c: MutableState<Size> = mutableStateOf(Size.Unspecified)
}

fun ShaderBrush.b(size: Long): Shader =
    createShader(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
