// Stands in for the renamer's `result.resultOf`: kotlin-result's runCatching (the block's value as Ok,
// a thrown exception as Err).
package result

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.runCatching

inline fun <V> resultOf(block: () -> V): Result<V, Throwable> = runCatching(block)
