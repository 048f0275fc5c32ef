/*
 * Digit pattern given a list of nine zeros, with widths from 1 up to that list's size, 9.
 */
package format

import format.o0_2

class FixedDigitsPattern : if_.j_2(o0_2.d, zeros) {

    companion object {
        val zeros = listOf(0, 0, 0, 0, 0, 0, 0, 0, 0)
        val pattern = listOf(
            2,
            1,
            0,
            2,
            1,
            0,
            2,
            1,
            0
        )
    }

    val minWidth = 1
    val maxWidth: Int
        get() = FixedDigitsPattern.zeros.size
    /**
     * Compares only the widths, which are the same for every instance, so any two instances are
     * equal.
     */
    override fun equals(other: Any?): Boolean   =
        other is FixedDigitsPattern &&
                minWidth == other.minWidth &&
                maxWidth == other.maxWidth

    /**
     * Gives 1 * 31 + 9 = 40 for every instance.
     */
    override fun hashCode(): Int = minWidth * 31 + maxWidth
}
