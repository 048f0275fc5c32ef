// Stands in for kotlin-result 2.x's coroutine binding scope (kotlin-result-coroutines' CoroutineBindingScopeImpl
// and its BindCancellationException are internal there, so the app's lines can't name them): bind() hands back
// an Ok's value; an Err is kept in [result] and the block is left by throwing BindingCancellationException.
package app.binding

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class BindingCancellationException : CancellationException("binding failed")

class BindingScope<V>(delegate: CoroutineScope) : CoroutineScope by delegate {
    /** The first failure bound in this scope; null while every bind() succeeded. */
    var result: Result<V, Any?>? = null

    fun <T> Result<T, Any?>.bind(): T {
        if (isOk) return value
        if (result == null) result = Err(error)
        throw BindingCancellationException()
    }
}
