// Stand-in for androidx.core's PathParser.PathDataNode (androidx core, not served): one SVG path
// command with its numbers, and the drawing of a command list into an android.graphics.Path.
package app.graphics

import android.graphics.Path
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds one path command letter with its numbers and draws a list of such commands into an
 * android.graphics.Path. toPath passes every node to one shared Pen together with the letter
 * before it, starting from 'm'. The pen's current point, last control point and subpath start
 * therefore carry from node to node. The previous letter decides whether 's' and 't' reflect the
 * last control point. Each command reads its numbers in groups (1 for h/v, 2 for m/l/t, 4 for s/q,
 * 6 for c, 7 for a) and repeats once per full group; lowercase letters are relative to the current
 * point.
 */
class PathNode(val type: Char, val params: FloatArray) {
    constructor(node: PathNode) : this(node.type, node.params.copyOf())

    companion object {
        /** Draws [nodes] into [path], as a vector drawable's path data. */
        @JvmStatic
        fun toPath(nodes: Array<PathNode>, path: Path) {
            val p = Pen()
            var previous = 'm'
            for (node in nodes) {
                p.add(path, previous, node.type, node.params)
                previous = node.type
            }
        }
    }

    private class Pen {
        var x = 0f; var y = 0f; var cx = 0f; var cy = 0f; var sx = 0f; var sy = 0f

        fun add(path: Path, previous: Char, command: Char, v: FloatArray) {
            if (command == 'z' || command == 'Z') {
                path.close(); x = sx; y = sy; cx = sx; cy = sy; path.moveTo(x, y); return
            }
            val step = when (command.lowercaseChar()) { 'h', 'v' -> 1; 'm', 'l', 't' -> 2; 's', 'q' -> 4; 'a' -> 7; else -> 6 }
            val rel = command.isLowerCase()
            var prev = previous
            var k = 0
            while (k + step <= v.size) {
                val ox = if (rel) x else 0f
                val oy = if (rel) y else 0f
                when (command.lowercaseChar()) {
                    'm' -> {
                        x = ox + v[k]; y = oy + v[k + 1]
                        if (k > 0) path.lineTo(x, y) else { path.moveTo(x, y); sx = x; sy = y }
                    }
                    'l' -> { x = ox + v[k]; y = oy + v[k + 1]; path.lineTo(x, y) }
                    'h' -> { x = ox + v[k]; path.lineTo(x, y) }
                    'v' -> { y = oy + v[k]; path.lineTo(x, y) }
                    'c' -> {
                        path.cubicTo(ox + v[k], oy + v[k + 1], ox + v[k + 2], oy + v[k + 3], ox + v[k + 4], oy + v[k + 5])
                        cx = ox + v[k + 2]; cy = oy + v[k + 3]; x = ox + v[k + 4]; y = oy + v[k + 5]
                    }
                    's' -> {
                        val smooth = prev.lowercaseChar() == 'c' || prev.lowercaseChar() == 's'
                        val rx = if (smooth) 2 * x - cx else x
                        val ry = if (smooth) 2 * y - cy else y
                        path.cubicTo(rx, ry, ox + v[k], oy + v[k + 1], ox + v[k + 2], oy + v[k + 3])
                        cx = ox + v[k]; cy = oy + v[k + 1]; x = ox + v[k + 2]; y = oy + v[k + 3]
                    }
                    'q' -> {
                        path.quadTo(ox + v[k], oy + v[k + 1], ox + v[k + 2], oy + v[k + 3])
                        cx = ox + v[k]; cy = oy + v[k + 1]; x = ox + v[k + 2]; y = oy + v[k + 3]
                    }
                    't' -> {
                        val smooth = prev.lowercaseChar() == 'q' || prev.lowercaseChar() == 't'
                        val rx = if (smooth) 2 * x - cx else x
                        val ry = if (smooth) 2 * y - cy else y
                        path.quadTo(rx, ry, ox + v[k], oy + v[k + 1])
                        cx = rx; cy = ry; x = ox + v[k]; y = oy + v[k + 1]
                    }
                    'a' -> {
                        val ex = ox + v[k + 5]; val ey = oy + v[k + 6]
                        arc(path, x, y, ex, ey, v[k], v[k + 1], v[k + 2], v[k + 3] != 0f, v[k + 4] != 0f)
                        x = ex; y = ey; cx = x; cy = y
                    }
                }
                if (command.lowercaseChar() !in "cqst") { cx = x; cy = y }
                prev = command
                k += step
            }
        }

        /** An SVG arc from (x0, y0) to (x1, y1), in cubic segments of at most a quarter turn. */
        private fun arc(path: Path, x0: Float, y0: Float, x1: Float, y1: Float, rxIn: Float, ryIn: Float, angle: Float, large: Boolean, sweep: Boolean) {
            if (x0 == x1 && y0 == y1) return
            var rx = abs(rxIn.toDouble()); var ry = abs(ryIn.toDouble())
            if (rx == 0.0 || ry == 0.0) { path.lineTo(x1, y1); return }
            val phi = Math.toRadians(angle.toDouble())
            val cosPhi = cos(phi); val sinPhi = sin(phi)
            val dx = (x0 - x1) / 2.0; val dy = (y0 - y1) / 2.0
            val x1p = cosPhi * dx + sinPhi * dy
            val y1p = -sinPhi * dx + cosPhi * dy
            val lambda = (x1p * x1p) / (rx * rx) + (y1p * y1p) / (ry * ry)
            if (lambda > 1) { rx *= sqrt(lambda); ry *= sqrt(lambda) }
            val num = rx * rx * ry * ry - rx * rx * y1p * y1p - ry * ry * x1p * x1p
            val den = rx * rx * y1p * y1p + ry * ry * x1p * x1p
            var coef = sqrt(maxOf(0.0, num / den))
            if (large == sweep) coef = -coef
            val cxp = coef * rx * y1p / ry
            val cyp = -coef * ry * x1p / rx
            val centerX = cosPhi * cxp - sinPhi * cyp + (x0 + x1) / 2.0
            val centerY = sinPhi * cxp + cosPhi * cyp + (y0 + y1) / 2.0
            val start = atan2((y1p - cyp) / ry, (x1p - cxp) / rx)
            var delta = atan2((-y1p - cyp) / ry, (-x1p - cxp) / rx) - start
            if (sweep && delta < 0) delta += 2 * PI
            if (!sweep && delta > 0) delta -= 2 * PI
            val segments = ceil(abs(delta) / (PI / 2)).toInt().coerceAtLeast(1)
            val seg = delta / segments
            val t = 4.0 / 3.0 * Math.tan(seg / 4)
            var theta = start
            var px = x0.toDouble(); var py = y0.toDouble()
            repeat(segments) {
                val cos1 = cos(theta); val sin1 = sin(theta)
                val theta2 = theta + seg
                val cos2 = cos(theta2); val sin2 = sin(theta2)
                fun ptX(c: Double, s: Double) = centerX + rx * c * cosPhi - ry * s * sinPhi
                fun ptY(c: Double, s: Double) = centerY + rx * c * sinPhi + ry * s * cosPhi
                val ex = ptX(cos2, sin2); val ey = ptY(cos2, sin2)
                val d1x = -rx * sin1 * cosPhi - ry * cos1 * sinPhi
                val d1y = -rx * sin1 * sinPhi + ry * cos1 * cosPhi
                val d2x = -rx * sin2 * cosPhi - ry * cos2 * sinPhi
                val d2y = -rx * sin2 * sinPhi + ry * cos2 * cosPhi
                path.cubicTo((px + t * d1x).toFloat(), (py + t * d1y).toFloat(), (ex - t * d2x).toFloat(), (ey - t * d2y).toFloat(), ex.toFloat(), ey.toFloat())
                px = ex; py = ey; theta = theta2
            }
        }
    }
}
