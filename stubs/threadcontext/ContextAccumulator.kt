// Stands in for kotlinx.coroutines' internal ThreadState: while a coroutine's thread-context elements are
// installed, it holds the context and, per element, the element and the old state its update returned.
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ContextAccumulator(@JvmField val context: CoroutineContext, size: Int) {
    @JvmField
    val values: Array<Any?> = arrayOfNulls(size)

    @JvmField
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)

    @JvmField
    var index: Int = 0
}
