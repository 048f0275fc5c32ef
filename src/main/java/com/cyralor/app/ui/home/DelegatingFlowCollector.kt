/*
 * Forwards each collected value to a target picked by kind. Kinds 0 and 1 re-emit it into a
 * MutableSharedFlow of functions, and any other kind passes it to an AsyncImagePainter's
 * updateState.
 */
package com.cyralor.app.ui.home

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class DelegatingFlowCollector(
    private val target: Any,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Both casts are unchecked, so a value of the wrong type fails with a
            // ClassCastException at emit time.
            0 -> (target as MutableSharedFlow<Function1<*, *>>).emit(value as Function1<*, *>)
            1 -> (target as MutableSharedFlow<Function1<*, *>>).emit(value as Function1<*, *>)
            else -> (target as AsyncImagePainter).updateState(value as AsyncImagePainter.State)
        }
    }
}
