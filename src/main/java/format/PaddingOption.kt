/*
 * Picks the w_2 arguments from the padding: ZERO gives 2 and null, SPACE gives 1 and 2, and any
 * other value gives 1 and null.
 */
package format

import format.f0
import format.o0_2

class PaddingOption(val padding: f0)
    : if_.w_2(
    o0_2.a,
    if (padding == f0.ZERO) 2 else 1,
    if (padding == f0.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean =
        other is PaddingOption && padding == other.padding

    override fun hashCode(): Int = padding.hashCode()
}
