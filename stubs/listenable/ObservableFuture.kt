// Stands in for Guava's ListenableFuture under the made-up name listenable.ObservableFuture
// (app/common/EventUtils.kt).
package listenable

typealias ObservableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
