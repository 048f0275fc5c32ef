// Stand-in for the minified kotlinx-coroutines name We.m_2 (flow functions): c = MutableStateFlow.
package We

import kotlinx.coroutines.flow.MutableStateFlow

object m_2 {
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
