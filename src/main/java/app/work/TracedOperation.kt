package app.work

import android.os.Trace
import androidx.work.Operation

/** WorkManager's operation state. */
typealias OperationState = Operation.State

/** Runs a block of work inside a named trace section, and stands for the operation that ran it. */
class TracedOperation {

    fun trace(label: String, block: () -> Unit) {
        Trace.beginSection(label)
        try {
            block()
        } finally {
            Trace.endSection()
        }
    }

    companion object {
        @JvmField
        val IN_PROGRESS: OperationState = Operation.IN_PROGRESS
    }
}
