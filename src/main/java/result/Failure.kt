package result

import app.result.Err
import app.result.ReadableState

/** A failed folder screen action carrying what went wrong (the lists' delete coroutine's name for Err). */
fun Failure(error: Throwable): ReadableState<Nothing> = Err(error)
