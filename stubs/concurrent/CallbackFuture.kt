// Stands in for the future CallbackToFutureAdapter.getFuture returns (Guava's ListenableFuture) under
// the made-up name concurrent.CallbackFuture (app/common/EventUtils.kt).
package concurrent

typealias CallbackFuture = com.google.common.util.concurrent.ListenableFuture<Any?>
