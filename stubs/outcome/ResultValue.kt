// Stands in for the renamer's `outcome.getValue`: kotlin-result's Result.get() (the success value, or
// null for an error), as MultiCaseSuspendAdapter's cases 4 and 12 call it.
package outcome

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get

fun <V, E> Result<V, E>.getValue(): V? = get()
