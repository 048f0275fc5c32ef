package ui.scroll

import kotlin.jvm.internal.G_2

// Subtracts each value from the shared holder and reports what is left
class FloatSubtractAction(private val holder: G_2, val onChange: (Float) -> Unit, private val mode: Int): (Any) -> Unit {

    override fun invoke(delta: Any) {
        // The delta may be any Number. It is converted to Float before subtracting.
        holder.a -= (delta as Number).toFloat()
        onChange(holder.a)
    }
}
