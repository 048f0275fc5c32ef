package app.util3

import java.util.concurrent.CancellationException
import modules.ModuleContext

val initLock = ModuleContext(15)
val instance = ModuleContext(15)
val pendingMarker = ModuleContext(15)
val closedMarker = ModuleContext(15)
val emptyMarker = ModuleContext(15)

// Skips CancellationException wrappers; falls back to this throwable when the chain ends or refers to itself
fun Throwable.unwrap(): Throwable
{
    var current: Throwable? = this
    while (current is CancellationException)
    {
        // A cause that is itself would loop forever; return the receiver.
        if (current == current.cause)
        {
            return this
        }
        current = current.cause
    }
    // A cancellation wrapping an IOException yields the IOException; without a cause, yields this.
    return current ?: this
}
