// Stands in for androidx.core.graphics.PathParser.PathDataNode under the made-up package app.paint:
// one SVG path command letter with its numbers, and the SVG elliptical arc drawn onto a Path.
package app.paint

import android.graphics.Path

class PathSegment(@JvmField var type: Char, @JvmField var params: FloatArray) {

    constructor(other: PathSegment) : this(other.type, other.params.copyOf())

    companion object {
        /**
         * Draws the SVG arc from (x0, y0) to (x1, y1) (both absolute) as cubic Béziers: the
         * endpoint form is turned into centre, start angle and sweep (SVG 1.1 implementation
         * notes F.6.5), radii too small to reach are scaled up, and each quarter turn or less is
         * one curve.
         */
        @JvmStatic
        fun arc(path: Path, x0: Float, y0: Float, x1: Float, y1: Float, rx: Float, ry: Float,
                theta: Float, largeArc: Boolean, sweep: Boolean) {
            if (x0 == x1 && y0 == y1) return
            if (rx == 0f || ry == 0f) {
                path.lineTo(x1, y1)
                return
            }
            var a = Math.abs(rx.toDouble())
            var b = Math.abs(ry.toDouble())
            val phi = Math.toRadians(theta.toDouble())
            val cos = Math.cos(phi)
            val sin = Math.sin(phi)
            val dx = (x0 - x1) / 2.0
            val dy = (y0 - y1) / 2.0
            val xp = cos * dx + sin * dy
            val yp = -sin * dx + cos * dy
            val lambda = xp * xp / (a * a) + yp * yp / (b * b)
            if (lambda > 1) {
                a *= Math.sqrt(lambda)
                b *= Math.sqrt(lambda)
            }
            val num = a * a * b * b - a * a * yp * yp - b * b * xp * xp
            val den = a * a * yp * yp + b * b * xp * xp
            var coef = if (den == 0.0) 0.0 else Math.sqrt(Math.max(0.0, num / den))
            if (largeArc == sweep) coef = -coef
            val cxp = coef * a * yp / b
            val cyp = -coef * b * xp / a
            val cx = cos * cxp - sin * cyp + (x0 + x1) / 2.0
            val cy = sin * cxp + cos * cyp + (y0 + y1) / 2.0
            val ux = (xp - cxp) / a
            val uy = (yp - cyp) / b
            val vx = (-xp - cxp) / a
            val vy = (-yp - cyp) / b
            val start = Math.atan2(uy, ux)
            var extent = Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy)
            if (!sweep && extent > 0) extent -= 2 * Math.PI
            if (sweep && extent < 0) extent += 2 * Math.PI
            val count = Math.max(1, Math.ceil(Math.abs(extent) / (Math.PI / 2) - 1e-9).toInt())
            val step = extent / count
            val t = 4.0 / 3.0 * Math.tan(step / 4)
            var angle = start
            for (i in 0 until count) {
                val next = angle + step
                val c1x = Math.cos(angle) - t * Math.sin(angle)
                val c1y = Math.sin(angle) + t * Math.cos(angle)
                val c2x = Math.cos(next) + t * Math.sin(next)
                val c2y = Math.sin(next) - t * Math.cos(next)
                val ex = Math.cos(next)
                val ey = Math.sin(next)
                path.cubicTo(
                    (cx + a * c1x * cos - b * c1y * sin).toFloat(), (cy + a * c1x * sin + b * c1y * cos).toFloat(),
                    (cx + a * c2x * cos - b * c2y * sin).toFloat(), (cy + a * c2x * sin + b * c2y * cos).toFloat(),
                    if (i == count - 1) x1 else (cx + a * ex * cos - b * ey * sin).toFloat(),
                    if (i == count - 1) y1 else (cy + a * ex * sin + b * ey * cos).toFloat())
                angle = next
            }
        }
    }
}
