// Stands in for WorkManager's WorkProgressUpdater as DeferredTask (kind 0, the tree's copy of its update
// body) reads it: its database and log tag; and the WorkProgressDao_Impl fields that body reads (its
// database and insertion adapter, private in the library: read by reflection, pinned work-runtime 2.9.1).
package app.compat.android

import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkProgressDao

class ProgressUpdater(val workDatabase: WorkDatabase) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("WorkProgressUpdater")
    }
}

private fun WorkProgressDao.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val WorkProgressDao.database: Any?
    get() = field("__db")

val WorkProgressDao.insertAdapter: Any?
    get() = field("__insertionAdapterOfWorkProgress")
