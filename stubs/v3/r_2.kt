// Stands in for the minified WorkManager (androidx.work:work-runtime) name `v3.r_2`: WorkManagerImpl, held here
// as a wrapper because the callers reach its static getInstance under another name. `L` = getInstance(context),
// `K` = cancelAllWorkByTag, `a` = application context, `b` = configuration, `c` = work database, `e` = schedulers.
package v3

import android.content.Context
import androidx.work.Configuration
import androidx.work.Operation
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

class r_2(@JvmField val impl: WorkManagerImpl) {
    val a: Context get() = impl.applicationContext
    val b: Configuration get() = impl.configuration
    val c: WorkDatabase get() = impl.workDatabase
    val e: List<Scheduler> get() = impl.schedulers

    fun K(tag: String): Operation = impl.cancelAllWorkByTag(tag)

    companion object {
        @JvmStatic
        fun L(context: Context): r_2 = r_2(WorkManagerImpl.getInstance(context))
    }
}
