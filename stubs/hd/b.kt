// Stands in for the minified merged static class `hd.b`. Members here: kotlinx-datetime's date format DSL on
// a DateTimeFormatBuilder.WithDate with its default (zero) padding: `d0` = monthNumber(), `Y` = dayOfMonth(),
// `j0` = year().
package hd

import kotlinx.datetime.format.DateTimeFormatBuilder

object b {
    @JvmStatic
    fun d0(builder: DateTimeFormatBuilder.WithDate) = builder.monthNumber()

    @JvmStatic
    fun Y(builder: DateTimeFormatBuilder.WithDate) = builder.dayOfMonth()

    @JvmStatic
    fun j0(builder: DateTimeFormatBuilder.WithDate) = builder.year()
}
