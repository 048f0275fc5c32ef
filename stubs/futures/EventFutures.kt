// Stands in for androidx.concurrent:concurrent-futures' CallbackToFutureAdapter and Guava's
// ListenableFuture under the made-up names app/common/EventUtils.kt uses: futures.CallbackFutures
// (getFuture hands on to the real adapter); concurrent.CallbackFuture and listenable.ObservableFuture
// are in their own packages next to this one.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

object CallbackFutures {
    @JvmStatic
    fun getFuture(resolver: CallbackToFutureAdapter.Resolver<Any?>): ListenableFuture<Any?> =
        CallbackToFutureAdapter.getFuture(resolver)
}
