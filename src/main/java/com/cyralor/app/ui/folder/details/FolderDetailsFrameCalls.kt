package com.cyralor.app.ui.folder.details

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow's emit in its compiled call form (the value, then the frame to resume), as the decompiled
 * AwaitFolderState calls it on the view model's event flow: COROUTINE_SUSPENDED while the emit waits.
 */
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<Any?>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation)
