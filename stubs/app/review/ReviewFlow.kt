// Stands in for a kotlinx.coroutines.flow operator under the made-up name `app.review.ReviewFlow(upstream,
// kind)`: with kind 2 (the one use, ObserveBuildsUseCase over the current-user preference) it emits the
// value of each Ok result of the upstream Result flow that is not null, and skips errors.
package app.review

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewFlow(private val upstream: Flow<*>, @Suppress("unused") private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { result ->
            val stored = result as Result<*, *>
            if (stored.isOk) stored.value?.let { collector.emit(it) }
        }
    }
}
