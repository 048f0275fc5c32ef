// Stands in for WorkManager's (served) names under `v3` as app/compat/android/DispatchRunnable.kt's kinds 22-23
// use them: `d_2` = Processor (held here as a wrapper: k = its lock, j = its outer execution listeners, c(id) =
// getWorkerWrapperUnsafe, b(id) = cleanUpWorkerUnsafe, private and called by reflection; f = startWork; l = its
// log tag), `q_2` = a runnable's holder of it (a), `i_2` = StartStopToken, `b` = ExecutionListener.
package v3

import androidx.work.Logger
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

class d_2(@JvmField val impl: Processor) {
    private fun field(name: String): Any? {
        val field = Processor::class.java.getDeclaredField(name)
        field.isAccessible = true
        return field.get(impl)
    }

    private fun call(name: String, id: String): Any? {
        val method = Processor::class.java.getDeclaredMethod(name, String::class.java)
        method.isAccessible = true
        return method.invoke(impl, id)
    }

    val k: Any
        get() = field("mLock")!!

    val j: Any
        get() = field("mOuterListeners")!!

    fun c(workSpecId: String): Any? = call("getWorkerWrapperUnsafe", workSpecId)

    fun b(workSpecId: String): Any? = call("cleanUpWorkerUnsafe", workSpecId)

    fun f(token: StartStopToken, extras: WorkerParameters.RuntimeExtras?): Boolean = impl.startWork(token, extras)

    companion object {
        @JvmField
        val l: String = Logger.tagWithPrefix("Processor")
    }
}

class q_2(@JvmField val a: Any?)

typealias i_2 = StartStopToken

typealias b = androidx.work.impl.ExecutionListener
