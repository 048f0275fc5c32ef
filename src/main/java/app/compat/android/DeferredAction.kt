/*
 * Four unrelated deferred actions share one Function0, and the kind field picks the branch that
 * invoke runs. Each branch casts the four untyped slots to the types it needs, so a caller must
 * fill them to match or the casts throw ClassCastException. Kind 1 updates a dialog host and kind
 * 0 moves a work spec to the foreground and notifies the foreground service. Kind 2 returns to or
 * navigates to a tab destination, and any other kind re-ranks folder entries, hands them on and
 * launches a folder edit task.
 */
package app.compat.android

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import app.callback.MultiLambda as NavigationCallback
import app.content.ServiceStarter
import app.coroutines.CoroutineLauncher
import app.dialog.SheetState as DialogController
import app.dialog.DialogHost
import app.dialog.FlingBehavior
import androidx.navigation.NavController
import app.navigation.NavigationHelper as Navigator
import androidx.work.ForegroundInfo
import app.navigation5.WorkLogger
import app.scope.TaskScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.LayoutDirection
import app.work.foreground.ForegroundDispatcher
import app.work.processing.WorkProcessor
import app.work.util.WorkSpecs
import com.cyralor.app.Tab as NavigationTarget
import com.cyralor.app.ui.folder.edit.FolderEditTask
import folder.entities.FolderEntry as FolderItem
import java.util.UUID
import androidx.work.impl.utils.WorkForegroundUpdater

// Several small deferred actions sharing one class; kind selects which one runs.
class DeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * Every branch returns Unit except kind 0, which returns null.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> {
            (first as DialogHost).updateParameters(
                second as Function0<Unit>,
                third as FlingBehavior,
                fourth as LayoutDirection,
            )
            Unit
        }

        0 -> {
            val processor = first as WorkForegroundUpdater
            val id = second as UUID
            val foregroundInfo = third as ForegroundInfo
            val context = fourth as Context

            val workSpecId = id.toString()
            val workSpec = processor.workSpecDao.getWorkSpec(workSpecId)
            // A missing spec, or one in a finished state, is refused with an exception before any
            // processor state or service is touched.
            if (workSpec == null || workSpec.state.isFinished()) {
                throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
            }

            val workProcessor = processor.workProcessor
            // The processor lock guards enqueuedWork, foregroundWork and foregroundLock together,
            // so the map move and the wake lock check happen as one step.
            synchronized(workProcessor.lock) {
                WorkLogger.get().info(
                    WorkProcessor.TAG,
                    "Moving WorkSpec (" + workSpecId + ") to the foreground",
                )
                // Only work still found in enqueuedWork is moved. If the id is absent, the maps
                // and wake lock stay as they are.
                val stopped = workProcessor.enqueuedWork.remove(workSpecId)
                if (stopped != null) {
                    // The wake lock is created and acquired only while foregroundLock is null, and
                    // later moves reuse it.
                    if (workProcessor.foregroundLock == null) {
                        val wakeLock =
                            WakeLocks.newWakeLock(workProcessor.appContext, "ProcessorForegroundLck")
                        workProcessor.foregroundLock = wakeLock
                        wakeLock.acquire()
                    }
                    workProcessor.foregroundWork[workSpecId] = stopped
                    ServiceStarter.startForegroundService(
                        workProcessor.appContext,
                        ForegroundDispatcher.createStartIntent(
                            workProcessor.appContext,
                            WorkSpecs.generationalId(stopped.workSpec),
                            foregroundInfo,
                        ),
                    )
                }
            }

            // The generational id supplies the work spec id and generation that the notify intent
            // carries.
            val info = WorkSpecs.generationalId(workSpec)
            val serviceIntent = Intent(
                context,
                SystemForegroundService::class.java,
            ).apply {
                action = "ACTION_NOTIFY"
                putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                putExtra("KEY_WORKSPEC_ID", info.workSpecId)
                putExtra("KEY_GENERATION", info.generation)
            }
            // This notify intent is sent whether or not the work was moved above.
            context.startService(serviceIntent)
            null
        }

        2 -> {
            val target = second as NavigationTarget
            val currentRoute = first as NavController
            // getBackStackEntry throws when the route is not on the back stack, and runCatching
            // turns that case into null.
            val record = runCatching {
                currentRoute.getBackStackEntry(target.destination.getRoute())
            }.getOrNull()
            with(third as Navigator) {
                val navigationContext = target.destination
                val existing = record
                // For a destination already on the back stack, it pops back to it with both flags
                // false and dispatches a change only if the pop succeeded. Otherwise it navigates
                // there.
                if (existing != null) {
                    val route = navigationContext.getRoute()
                    if (controller.popBackStackInternal(route, false, false)) {
                        controller.dispatchOnDestinationChanged()
                    }
                } else {
                    navigate(
                        navigationContext,
                        NavigationCallback(13, target, fourth as NavigationTarget),
                    )
                }
            }
            Unit
        }

        else -> {
            // Re-number every item with its position in the list.
            val content = (second as SnapshotStateList<FolderItem>).mapIndexed { index, item ->
                item.copy(rank = index)
            }
            (first as Function1<Any?, Any?>).invoke(content)
            // The callback already got rank-by-position copies: entries A, B, C become ranks 0, 1,
            // 2 whatever their old ranks were. The edit task then wraps the dialog controller and
            // is launched on the given scope.
            val editTask = FolderEditTask(fourth as DialogController, null)
            CoroutineLauncher.launch(third as TaskScope, null, null, editTask, 3)
            Unit
        }
    }
}
