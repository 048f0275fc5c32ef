/*
 * Combines several flow values into one emitted value, with the combining rule picked by an
 * integer kind fixed at construction. Kind 0 takes the largest successful Long, kind 1 gathers
 * every Congestion<Folder> into one, and every other kind reduces constraint states. invoke casts
 * the untyped collector and array to the types that kind expects and calls the matching private
 * method. Each of those methods emits exactly once per call.
 */
package app.offline

import androidx.work.impl.constraints.ConstraintsState as FolderEntryAction
import app.result.ReadableState
import app.result.Result
import app.suspend.Congestion
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
import app.suspend.Folder
import kotlinx.coroutines.flow.FlowCollector

class ArrayCombineContinuation(private val kind: Int) {
    // Emits the largest successful value, or an error when none of the results succeeded
    private suspend fun combineResults(
        collector: FlowCollector<Result<Long>>,
        args: Array<Result<Long>>
    ) {
        // Failed results are dropped before the maximum is taken, so Ok(3), Err, Ok(7) gives 7. An
        // empty array or one with only failures leaves max null.
        val max = args
            .mapNotNull { it.getSuccessValue() }
            .maxOrNull()
        val result = if (max == null) {
            ReadableState().toErr()
        } else {
            max.toOk()
        }
        collector.emit(result)
    }

    private suspend fun combineFolders(
        collector: FlowCollector<Congestion<Folder>>,
        args: Array<Congestion<Folder>>
    ) {
        val merged = Congestion(args.toList())
        collector.emit(merged)
    }

    // Emits the first action that is not ConstraintsMet, or ConstraintsMet when all of them are
    private suspend fun combineConstraints(
        collector: FlowCollector<FolderEntryAction>,
        args: Array<FolderEntryAction>
    ) {
        // Array order decides the result: [Met, A, B] emits A. An empty array emits
        // ConstraintsMet.
        val result = args.firstOrNull { it != ConstraintsMet } ?: ConstraintsMet
        collector.emit(result)
    }

    suspend fun invoke(
        collector: FlowCollector<Any?>,
        args: Array<Any?>
    ) {
        // The else branch covers every kind other than 0 and 1, not just 2.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                combineResults(collector as FlowCollector<Result<Long>>, args as Array<Result<Long>>)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                combineFolders(collector as FlowCollector<Congestion<Folder>>, args as Array<Congestion<Folder>>)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                combineConstraints(collector as FlowCollector<FolderEntryAction>, args as Array<FolderEntryAction>)
            }
        }
    }
}
