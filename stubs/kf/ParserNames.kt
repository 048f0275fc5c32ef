@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

// Stands in for the minified kotlinx-datetime parser names (kotlinx.datetime.internal.format.parser, internal
// to the library) as app/util4/ComposeJsonUtils.kt's parse (the library's Parser.match) names them:
// `p_2` = ParserStructure, `c_2` = Copyable, `o` = ParserOperation, `i_2` = ParseError (their members in
// stubs/app/util4/ComposeJsonUtilsMembers.kt), `k_2` = Parser.ParserState (private to the library: output `a`, structure `b`, input position `c`),
// `l_2(0)` = the errors' order (by position, last first), `n.a` = an error's text in the joined message,
// `m_2.a` = the message "There is more input to consume", `j_2` = the parse failure thrown (the library's
// ParseException takes the error list; here its message).
package kf

import kotlinx.datetime.internal.format.parser.Copyable
import kotlinx.datetime.internal.format.parser.ParseError
import kotlinx.datetime.internal.format.parser.ParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure

typealias p_2 = ParserStructure<*>

typealias c_2 = Copyable<*>

typealias o = ParserOperation<*>

typealias i_2 = ParseError

class k_2(@JvmField val a: Copyable<*>, @JvmField val b: ParserStructure<*>, @JvmField val c: Int)

class l_2(private val kind: Int) : Comparator<ParseError> {
    override fun compare(first: ParseError, second: ParseError): Int = second.position.compareTo(first.position)
}

object n {
    @JvmField
    val a: (ParseError) -> CharSequence = { "position ${it.position}: '${it.message.invoke()}'" }
}

object m_2 {
    @JvmField
    val a: () -> String = { "There is more input to consume" }
}

class j_2(message: String) : Exception(message)
