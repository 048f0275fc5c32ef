/*
 * Hands each call on to the library's format-structure constructor; the vararg none argument is
 * ignored and the list casts are unchecked, so a wrong element fails only when the library uses
 * it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

// Stands in for the minified kotlinx-datetime format structures (kotlinx.datetime.internal.format, internal to
// the library) as app/util4/ComposeJsonUtils.kt builds them: `f_2(formats)` = ConcatenatedFormatStructure,
// `b(main, alternatives)` = AlternativesParsingFormatStructure, `q_2(onZero, format)` = OptionalFormatStructure,
// `d_2(formats)` = CachedFormatStructure, `h_2(string)` = ConstantFormatStructure.
package if_

import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.CachedFormatStructure
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.FormatStructure
import kotlinx.datetime.internal.format.NonConcatenatedFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure

typealias f_2 = ConcatenatedFormatStructure<Any?>

fun f_2(formats: ArrayList<Any?>, vararg none: Unit): ConcatenatedFormatStructure<Any?> =
    ConcatenatedFormatStructure(formats as List<NonConcatenatedFormatStructure<Any?>>)

fun b(main: ConcatenatedFormatStructure<Any?>, alternatives: List<ConcatenatedFormatStructure<Any?>>): FormatStructure<Any?> =
    AlternativesParsingFormatStructure(main, alternatives)

fun q_2(onZero: String, format: ConcatenatedFormatStructure<Any?>): FormatStructure<Any?> = OptionalFormatStructure(onZero, format)

typealias d_2 = CachedFormatStructure<Any?>

fun d_2(formats: ArrayList<Any?>, vararg none: Unit): CachedFormatStructure<Any?> =
    CachedFormatStructure(formats as List<NonConcatenatedFormatStructure<Any?>>)

fun h_2(string: String): FormatStructure<Any?> = ConstantFormatStructure(string)
