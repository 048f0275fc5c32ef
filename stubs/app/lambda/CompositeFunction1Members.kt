@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stands in for members CompositeFunction1 calls under their compiled names: `DisposableHandle.a()` =
// dispose(), `Job.q(cause)` = cancel(cause), `PointerInteropFilter.c` = disallowIntercept (Compose UI's
// RequestDisallowInterceptTouchEvent body), and `resumeWith(Unit)` = resume with a success value (the
// compiled form passes the boxed Result, here Unit).
package app.lambda

import androidx.compose.ui.input.pointer.PointerInteropFilter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

fun DisposableHandle.a() = dispose()

fun Job.q(cause: CancellationException?) = cancel(cause)

internal var PointerInteropFilter.c: Boolean
    get() = disallowIntercept
    set(value) {
        disallowIntercept = value
    }

@Suppress("UNCHECKED_CAST")
fun CancellableContinuation<*>.resumeWith(value: Unit) = (this as Continuation<Unit>).resumeWith(Result.success(value))
