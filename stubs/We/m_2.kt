// Stand-in for the minified kotlinx-coroutines name We.m_2 (flow functions): c = MutableStateFlow, s = first.
package We

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

object m_2 {
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    suspend fun s(flow: Flow<*>): Any? = flow.first()
}
