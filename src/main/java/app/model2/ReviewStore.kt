/*
 * Every call maps the flag name through keyPolicy before it reaches prefs, and put and remove
 * return prefs' own Boolean answer.
 */
package app.model2

import app.api.ApiEndpoints
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import policy.KeyPolicy
import policy.ValuePolicy

/** Flags kept in a named key-value store, keyed and encoded by the two policies. */
class ReviewStore(val prefs: ApiEndpoints, val keyPolicy: KeyPolicy, val valuePolicy: ValuePolicy) {

    /**
     * Only successful values are decoded, and errors pass through unchanged; the cast throws
     * ClassCastException if a stored value is not a String.
     */
    fun observe(name: String): Flow<Result<Boolean, Throwable>> =
        prefs.observe(keyPolicy.key(name)).map { state -> state.map { valuePolicy.decode(it as String) } }

    suspend fun put(name: String, value: Boolean): Boolean =
        prefs.put(keyPolicy.key(name), valuePolicy.encode(value))

    suspend fun remove(name: String): Boolean = prefs.remove(keyPolicy.key(name))
}
