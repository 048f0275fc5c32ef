// Stands in for the minified name Df.a_2: a Play services task continuation that runs the job it
// holds (a Callable returning the next task).
package Df

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

class a_2(@JvmField val a: Any?, @JvmField val kind: Int) : Continuation<Any?, Task<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Task<Any?> = (a as Callable<Task<Any?>>).call()
}
