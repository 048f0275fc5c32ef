// Stands in for the minified kotlinx-datetime names `gf.y_2` (DateTimeFormatBuilder) and `gf.b`
// (AbstractDateTimeFormatBuilder, internal to the library: every builder it hands out is one, so the name is the
// public DateTimeFormatBuilder here). Members as app/serial/AppHelpers.kt calls them: `b(ifZero, format)` =
// optional(ifZero, format), `g(alternatives, primary)` = alternativeParsing(*alternatives, primary),
// `e(chars)` = chars(value).
package gf

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.optional

typealias y_2 = DateTimeFormatBuilder

typealias b = DateTimeFormatBuilder

fun DateTimeFormatBuilder.b(ifZero: String, format: (Any) -> Unit) = optional(ifZero) { format(this) }

fun DateTimeFormatBuilder.g(alternatives: Array<out (Any) -> Unit>, primary: (Any) -> Unit) {
    val formats: Array<DateTimeFormatBuilder.() -> Unit> = Array(alternatives.size) { index -> { alternatives[index](this) } }
    alternativeParsing(*formats) { primary(this) }
}

fun DateTimeFormatBuilder.e(value: String) = chars(value)
