package binding

import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the result of one queued action inside [scope]: an error result is kept in [result] and
 * aborts the scope with [AttributeFailure], so the runner can return it from its catch.
 */
class AttributeCollector(val scope: CoroutineScope) {
    var result: Result<Unit, failure.ErrorValue>? = null

    @Suppress("UNCHECKED_CAST")
    fun emit(value: Result<*, *>) {
        if (value.isErr) {
            result = value as Result<Unit, failure.ErrorValue>
            throw AttributeFailure(this)
        }
    }
}
