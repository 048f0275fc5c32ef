// Stands in for WorkManager's internals that DeferredAction kind 0 (the body of setForegroundAsync) reads
// under the app's names: androidx.work.impl.utils.WorkForegroundUpdater's spec DAO and
// foreground processor, the Processor's lock, work maps, foreground wake lock and context, and WakeLocks.
// The library keeps these fields private, so they are read and written through reflection; WakeLocks hands
// on to the library's internal newWakeLock (which also tracks the lock).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat.android

import android.content.Context
import android.os.PowerManager
import androidx.work.WorkInfo
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.utils.WorkForegroundUpdater

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

val WorkForegroundUpdater.workSpecDao: WorkSpecDao
    get() = field(WorkForegroundUpdater::class.java, "mWorkSpecDao").get(this) as WorkSpecDao

/** The foreground processor the updater was built with: WorkManager's Processor. */
val WorkForegroundUpdater.workProcessor: Processor
    get() = field(WorkForegroundUpdater::class.java, "mForegroundProcessor").get(this) as Processor

val Processor.lock: Any
    get() = field(Processor::class.java, "mLock").get(this)

@Suppress("UNCHECKED_CAST")
val Processor.enqueuedWork: MutableMap<String, WorkerWrapper>
    get() = field(Processor::class.java, "mEnqueuedWorkMap").get(this) as MutableMap<String, WorkerWrapper>

@Suppress("UNCHECKED_CAST")
val Processor.foregroundWork: MutableMap<String, WorkerWrapper>
    get() = field(Processor::class.java, "mForegroundWorkMap").get(this) as MutableMap<String, WorkerWrapper>

var Processor.foregroundLock: PowerManager.WakeLock?
    get() = field(Processor::class.java, "mForegroundLock").get(this) as PowerManager.WakeLock?
    set(value) = field(Processor::class.java, "mForegroundLock").set(this, value)

val Processor.appContext: Context
    get() = field(Processor::class.java, "mAppContext").get(this) as Context

object WakeLocks {
    @JvmStatic
    fun newWakeLock(context: Context, tag: String): PowerManager.WakeLock =
        androidx.work.impl.utils.newWakeLock(context, tag)
}

/** WorkInfo.State's isFinished, called as a function. */
fun WorkInfo.State.isFinished(): Boolean = isFinished
