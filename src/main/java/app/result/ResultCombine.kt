package app.result

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.combine as combineAll

/** kotlin-result's combine under the app's package: the values of all successes, or the first error. */
fun <V, E> Iterable<Result<V, E>>.combine(): Result<List<V>, E> = combineAll()
