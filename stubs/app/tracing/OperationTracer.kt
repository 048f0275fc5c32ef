// Stands in for WorkManager 2.10's launchOperation(tracer, label, executor, block) under the made-up name
// app.tracing.OperationTracer: runs block on the executor inside a trace section and reports the outcome
// as a WorkManager Operation.
package app.tracing

import androidx.tracing.Trace
import androidx.work.Operation
import androidx.work.impl.OperationImpl
import java.util.concurrent.Executor

object OperationTracer {

    /** The tracer of a WorkManager configuration: androidx.tracing sections. */
    class Tracer {
        fun beginSection(label: String) = Trace.beginSection(label)

        fun endSection() = Trace.endSection()
    }

    @JvmField
    val DEFAULT = Tracer()

    @JvmStatic
    fun launchOperation(tracer: Tracer, label: String, executor: Executor, block: () -> Unit): Operation {
        val operation = OperationImpl()
        executor.execute {
            tracer.beginSection(label)
            try {
                block()
                operation.markState(Operation.SUCCESS)
            } catch (t: Throwable) {
                operation.markState(Operation.State.FAILURE(t))
            } finally {
                tracer.endSection()
            }
        }
        return operation
    }
}
