// Stands in for the minified kotlinx-coroutines flow terminal `We.t` as the offline region resolver
// calls it on the repository's cached-then-fetched lists: the first item of type [T] the flow
// delivers, or null when it completes without one.
@file:JvmName("FlowFirstItem")

package We

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

suspend inline fun <reified T> Flow<List<Any>>.t(): T? =
    firstOrNull { list -> list.any { it is T } }?.firstOrNull { it is T } as T?
