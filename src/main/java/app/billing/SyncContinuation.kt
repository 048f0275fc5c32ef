/*
 * Continuation state object for repository.purchasePackage that holds the resume result, label
 * bits and a Ref slot. Each resume re-enters purchasePackage with itself as the continuation, and
 * the suppressions allow subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SyncContinuation(
    private val repository: PurchasesRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var bits = 0
    var purchasesRef: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // Flags the continuation as resumed before re-entering the suspend function
        bits = bits or Int.MIN_VALUE
        return repository.purchasePackage(null, this)
    }
}
