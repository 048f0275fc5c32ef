// Stands in for the minified names `A1.*` of androidx.concurrent:concurrent-futures' CallbackToFutureAdapter.
// Its Completer and SafeFuture have package-private constructors, so they are mirrored here on the library's
// public AbstractResolvableFuture:
//   `j_2` = Resolver (`e(completer)` = attachCompleter),
//   `i_2` = Completer (`a` tag, `b` future, `c` cancellation future, `d` attemptedSetting;
//           `a(value)` = set, `b(error)` = setException, `c()` = setCancelled),
//   `l_2` = SafeFuture (`a` its completer, `b` its delegate),
//   `o`   = ResolvableFuture (`j(value)` = set, `k(error)` = setException).
package A1

import androidx.concurrent.futures.AbstractResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class o<V> : AbstractResolvableFuture<V>() {
    fun j(value: V?): Boolean = set(value)

    fun k(error: Throwable): Boolean = setException(error)
}

fun interface j_2 {
    fun e(completer: i_2): Any?
}

class i_2 {
    @JvmField
    var a: Any? = null

    @JvmField
    var b: l_2? = null

    @JvmField
    var c: o<Void>? = o()

    @JvmField
    var d: Boolean = false

    /** Completes the future with [value]; the completer lets go of it once that took. */
    fun a(value: Any?): Boolean {
        d = true
        val future = b
        val done = future != null && future.b.j(value)
        if (done) release()
        return done
    }

    /** Fails the future with [error]. */
    fun b(error: Throwable): Boolean {
        d = true
        val future = b
        val done = future != null && future.b.k(error)
        if (done) release()
        return done
    }

    /** Cancels the future. */
    fun c(): Boolean {
        d = true
        val future = b
        val done = future != null && future.b.cancel(true)
        if (done) release()
        return done
    }

    private fun release() {
        a = null
        b = null
        c = null
    }
}

class l_2(completer: i_2) : ListenableFuture<Any?> {
    @JvmField
    val a: WeakReference<i_2> = WeakReference(completer)

    @JvmField
    val b: o<Any?> = o()

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val completer = a.get()
        val cancelled = b.cancel(mayInterruptIfRunning)
        if (cancelled && completer != null) {
            // Tells the side that attached the completer that its future was cancelled.
            completer.a = null
            completer.b = null
            completer.c?.j(null)
        }
        return cancelled
    }

    override fun isCancelled(): Boolean = b.isCancelled

    override fun isDone(): Boolean = b.isDone

    override fun get(): Any? = b.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = b.get(timeout, unit)

    override fun addListener(listener: Runnable, executor: Executor) = b.addListener(listener, executor)
}
