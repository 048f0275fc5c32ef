/*
 * Applies a draw style to the text paint. A g_2 style sets the paint to fill. An h_2 style sets it
 * to stroke and copies over its width, miter, join, cap and path effect.
 */
package app.paint

import H0.P_2
import J0.a
import J0.b
import J0.c
import J0.d
import J0.e
import J0.e_2
import J0.g_2
import J0.h_2
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/** Text span that applies a fill or stroke draw style to the text paint. */
class DrawStyleSpan(
  val drawStyle: e_2,
) : CharacterStyle(),
    UpdateAppearance {
  override fun updateDrawState(textPaint: TextPaint?) {
    if (textPaint == null) return
    when (val drawStyle = drawStyle) {
      is g_2 -> {
        textPaint.style = Paint.Style.FILL
      }
      is h_2 -> {
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = drawStyle.a
        textPaint.strokeMiter = drawStyle.b
        // Join codes 0, 1 and 2 map to miter, round and bevel; any other code falls back to miter.
        textPaint.strokeJoin = when {
          P_2.u(drawStyle.d, 0) -> Paint.Join.MITER
          P_2.u(drawStyle.d, 1) -> Paint.Join.ROUND
          P_2.u(drawStyle.d, 2) -> Paint.Join.BEVEL
          else -> Paint.Join.MITER
        }
        // Cap codes outside 0 to 2 fall back to butt.
        textPaint.strokeCap = when {
          P_2.t(drawStyle.c, 0) -> Paint.Cap.BUTT
          P_2.t(drawStyle.c, 1) -> Paint.Cap.ROUND
          P_2.t(drawStyle.c, 2) -> Paint.Cap.SQUARE
          else -> Paint.Cap.BUTT
        }
        textPaint.setPathEffect(drawStyle.e?.a)
      }
    }
  }
}
