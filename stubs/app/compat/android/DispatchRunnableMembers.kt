// Members app/compat/android/DispatchRunnable.kt calls on served library classes (and stand-ins) under their
// minified names, each handing on to the library:
// - WorkManager/Room: WorkDatabase's w = workSpecDao, the DAO's a = its database (private, by reflection),
//   RoomDatabase's b = assertNotSuspendingTransaction, RoomSQLiteQuery's h = release, WorkerWrapper's a = its
//   work spec, WorkGenerationalId's a = workSpecId, Logger's a = debug, ExecutionListener's c = onExecuted.
// - Lifecycle's b = currentState, Lifecycle.State's a = isAtLeast; the car host call's a = dispatch.
// - Retrofit: the call's i = isCanceled. Facebook: the request error's a() = its message.
// - emoji2: the font request config's b = its metadata loader (package-private, by reflection), the loader
//   loader's a = load, the callback's y = onFailed.
// - The map SDK stand-in's OfflineManager a = its file source (deactivate: no file source to let go here).
package app.compat.android

import androidx.car.app.utils.RemoteUtils
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import com.mapbox.mapboxsdk.offline.OfflineManager

fun WorkDatabase.w(): WorkSpecDao = workSpecDao()

val WorkSpecDao.a: RoomDatabase
    get() {
        val field = javaClass.getDeclaredField("__db")
        field.isAccessible = true
        return field.get(this) as RoomDatabase
    }

fun RoomDatabase.b() = assertNotSuspendingTransaction()

fun RoomSQLiteQuery.h() = release()

val WorkerWrapper.a: WorkSpec
    get() = workSpec

val WorkGenerationalId.a: String
    get() = workSpecId

fun Logger.a(tag: String, message: String) = debug(tag, message)

fun ExecutionListener.c(id: WorkGenerationalId, needsReschedule: Boolean) = onExecuted(id, needsReschedule)

fun Lifecycle.b(): Lifecycle.State = currentState

fun Lifecycle.State.a(state: Lifecycle.State): Boolean = isAtLeast(state)

fun RemoteUtils.HostCall.a(): Any? = dispatch()

fun retrofit2.Call<*>.i(): Boolean = isCanceled

fun J4.x_2.a(): String? = e ?: k?.message

val EmojiCompat.Config.b: Any?
    get() {
        val field = EmojiCompat.Config::class.java.getDeclaredField("mMetadataLoader")
        field.isAccessible = true
        return field.get(this)
    }

fun EmojiCompat.MetadataRepoLoader.a(callback: EmojiCompat.MetadataRepoLoaderCallback) = load(callback)

fun EmojiCompat.MetadataRepoLoaderCallback.y(throwable: Throwable?) = onFailed(throwable)

object OfflineFileSource {
    fun deactivate() {}
}

val OfflineManager.a: OfflineFileSource
    get() = OfflineFileSource
