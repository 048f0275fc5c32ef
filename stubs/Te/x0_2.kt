@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

// Stands in for the minified kotlinx.coroutines name `Te.x0_2`: kotlinx.coroutines.Job (JobSupport in the
// library), whose `b` is the reader of a job's parent handle (JobSupport._parentHandle); the handle comes
// back as `Te.q_2` (ChildHandle: getParent() = the parent job).
package Te

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

typealias x0_2 = Job

interface q_2 {
    fun getParent(): Job?
}

object ParentHandleReader {
    fun get(job: Any?): q_2? {
        val handle: ChildHandle = (job as? JobSupport)?.parentHandle ?: return null
        return object : q_2 {
            override fun getParent(): Job? = handle.parent
        }
    }
}
