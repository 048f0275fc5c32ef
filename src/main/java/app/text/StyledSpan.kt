package app.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span that draws and measures its text in [typeface] with [style] (a Typeface style, e.g. BOLD), as the
 * auth form's error messages are shown (UiHelpers.setErrorText). A null typeface keeps the paint's own.
 */
class StyledSpan(private val typeface: Typeface?, private val style: Int) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        paint.typeface = Typeface.create(typeface ?: paint.typeface, style)
    }
}
