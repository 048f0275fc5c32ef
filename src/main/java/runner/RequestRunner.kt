package runner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ActionResult

/** One request of a use case (a member change and its local write), run by a RequestRunner. */
interface RequestBlock {
    suspend operator fun invoke(): ActionResult
}

/** Runs the requests of the member use cases off the main thread and hands back their result. */
class RequestRunner {
    suspend fun run(block: RequestBlock): ActionResult = withContext(Dispatchers.IO) { block() }
}
