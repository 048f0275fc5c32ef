package app.work

import android.os.Trace
import androidx.lifecycle.LiveData
import androidx.work.Operation
import com.google.common.util.concurrent.ListenableFuture

/** WorkManager's operation state. */
typealias OperationState = Operation.State

/** Runs a block of work inside a named trace section, and stands for the operation that ran it: its state and result. */
class TracedOperation(val state: LiveData<OperationState>? = null, val result: ListenableFuture<OperationState>? = null) {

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
