// Stands in for the minified static class `hd.e_2`: kotlinx-datetime's DateTimeFormatBuilder extensions;
// `x(builder, c)` = builder.char(c) (a literal character in the format).
package hd

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

object e_2 {
    @JvmStatic
    fun x(builder: DateTimeFormatBuilder, value: Char) = builder.char(value)
}
