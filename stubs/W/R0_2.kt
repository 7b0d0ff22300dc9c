// Bridge: R8's name (W.R0_2) for Compose UI's vector PathBuilder as decompiled code drives it: its
// node list `a` (which the code also appends to) and moveTo (h), lineTo (f), relative horizontal
// line (e), relative line (g), reflective curve (i) and close (b), each adding the library's PathNode.
package W

import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class R0_2(capacity: Int) {
    @JvmField
    val a: ArrayList<PathNode> = ArrayList(capacity)

    fun h(x: Float, y: Float) = apply { a.add(PathNode.MoveTo(x, y)) }
    fun f(x: Float, y: Float) = apply { a.add(PathNode.LineTo(x, y)) }
    fun e(dx: Float) = apply { a.add(PathNode.RelativeHorizontalTo(dx)) }
    fun g(dx: Float, dy: Float) = apply { a.add(PathNode.RelativeLineTo(dx, dy)) }
    fun i(x1: Float, y1: Float, x2: Float, y2: Float) = apply { a.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2)) }
    fun b() = apply { a.add(PathNode.Close) }
}
