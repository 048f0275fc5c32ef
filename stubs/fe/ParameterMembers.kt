// Stands in for the minified Ktor HTTP names used by the query parser in app/util2/ComposeAndIoHelpers.kt:
// `y_2` = io.ktor.http.Parameters, `i_2.c` = Parameters.Empty, `B_2(builder)` = the builder's build(),
// `c_2.d(s, start, end, plusIsSpace, mask)` = decodeURLQueryComponent (mask: the $default bits, charset
// UTF-8), and on ParametersBuilderImpl (`A_2`): `n(name, values)` = appendAll, `t(name, value)` = append,
// `b_2` = the builder itself (whose values build() takes).
package fe

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilderImpl
import io.ktor.http.decodeURLQueryComponent

typealias y_2 = Parameters

object i_2 {
    @JvmField
    val c: Parameters = Parameters.Empty
}

fun B_2(builder: ParametersBuilderImpl): Parameters = builder.build()

object c_2 {
    @JvmStatic
    fun d(s: String, start: Int, end: Int, plusIsSpace: Boolean, mask: Int): String =
        s.decodeURLQueryComponent(start, end, plusIsSpace)
}

fun ParametersBuilderImpl.n(name: String, values: Iterable<String>) = appendAll(name, values)

fun ParametersBuilderImpl.t(name: String, value: String) = append(name, value)

val ParametersBuilderImpl.b_2: ParametersBuilderImpl get() = this
