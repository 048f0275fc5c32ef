// Stand-ins for Firebase Crashlytics names (used by app/bridge/TaggedWrapper.kt): h_2 = CommonUtils
// (i = stream to string, b = close or log), C = Utils (a = await a task, 4 s), o = the crash
// controller (e.a = its serial task queue: a executor, b lock, c tail task; reports = handled
// crashes), m_2 = the job that records one uncaught exception.
package M7

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object h_2 {
    @JvmStatic fun i(stream: InputStream): String = stream.bufferedReader().readText()

    @JvmStatic fun b(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}

object C {
    @JvmStatic fun a(task: Task<*>): Any? = Tasks.await(task, 4, TimeUnit.SECONDS)
}

class o(@JvmField val e: Worker = Worker(TaskQueue(Executors.newSingleThreadExecutor()))) {
    @JvmField val reports: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    class Worker(@JvmField val a: TaskQueue)

    class TaskQueue(@JvmField val a: Executor) {
        @JvmField val b: Any = Any()
        @JvmField var c: Task<Any?> = Tasks.forResult(null)
    }
}

class m_2(
    private val controller: o,
    private val timestamp: Long,
    private val ex: Throwable,
    private val thread: Thread,
    private val settings: Ra.j_2,
) : Callable<Task<Any?>> {
    override fun call(): Task<Any?> {
        controller.reports.add("$timestamp ${thread.name}: ${Log.getStackTraceString(ex)}")
        return Tasks.forResult(null)
    }
}
