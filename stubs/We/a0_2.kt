// Stands in for the minified kotlinx.coroutines name `We.a0_2`: kotlinx.coroutines.flow.asStateFlow,
// called in its static form `a0_2(flow)`.
package We

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

fun <T> a0_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
