package runner

import com.github.michaelbull.result.Result
import failure.ErrorValue
import queue.ActionKey

/** Runs one queued action against the server and reports its outcome. */
interface ActionRunner {
    suspend operator fun invoke(key: ActionKey): Result<Unit, ErrorValue>
}
