// Stands in for the minified kotlinx.coroutines name `We.c`: kotlinx.coroutines.flow.MutableStateFlow
// (the type, and the MutableStateFlow(value) factory that `c(value)` calls).
package We

import kotlinx.coroutines.flow.MutableStateFlow

typealias c<T> = MutableStateFlow<T>

fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
