/*
 * Eight small deferred tasks share one Function0, and the kind field picks the branch that invoke
 * runs after casting the three untyped slots. Kind 0 stores worker progress inside a database
 * transaction. Kinds 1 to 6 pass values to callbacks, state holders, a prompt, an input helper, an
 * activity result launcher or navigation. Any other kind launches an item action task on a scope.
 * Only kind 0 returns null, and the rest return Unit.
 */
package app.compat.android

import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkProgress
import app.coroutines.CoroutineLauncher
import androidx.activity.result.ActivityResultLauncher
import app.navigation.Navigator
import androidx.work.Data
import app.navigation5.WorkLogger
import androidx.work.WorkInfo.State
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.scope.TaskScope
import app.sync.ContinueCallback
import app.sync.action.SyncAction
import app.task.TaskDone
import app.task.TaskResult
import app.ui.common2.InputHandlers
import app.ui2.ItemAction
import app.ui2.ItemActionTask
import app.ui2.PathEntry
import app.ui2.PromptController
import app.ui2.SelectionState
import androidx.room.EntityInsertionAdapter
import java.util.UUID

// Several small deferred tasks sharing one class; kind selects which one runs.
class DeferredTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val processor = first as ProgressUpdater
            val id = second as UUID
            val workSpecId = id.toString()
            val progress = third as Data

            WorkLogger.get().debug(
                ProgressUpdater.TAG,
                "Updating progress for " + id + " (" + progress + ")",
            )

            val processorWorkDatabase = processor.workDatabase
            // The outer transaction spans the spec lookup and the progress write. The normal path
            // ends it after the try, and the catch ends it before rethrowing, so each path ends it
            // once.
            processorWorkDatabase.beginTransaction()
            try {
                val workSpec = (
                    processorWorkDatabase.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a ListenableWorker " +
                                "signals completion of work by returning an instance of Result.",
                        )
                    )
                // Progress is written only while the spec is RUNNING. In any other state a warning
                // is logged and nothing is written, yet the outer transaction is still marked
                // successful.
                if (workSpec.state === State.RUNNING) {
                    val workProgress = WorkProgress(workSpecId, progress)
                    val progressDao = processorWorkDatabase.workProgressDao()
                    val roomDatabase = progressDao.database as WorkDatabase_Impl
                    // The insert runs in its own begin and end pair on the progress DAO's
                    // database, and that pair is marked successful only if insert returns
                    // normally.
                    roomDatabase.assertNotSuspendingTransaction()
                    roomDatabase.beginTransaction()
                    try {
                        (progressDao.insertAdapter as EntityInsertionAdapter<androidx.work.impl.model.WorkProgress>).insert(workProgress)
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } else {
                    WorkLogger.get().warning(
                        ProgressUpdater.TAG,
                        "Ignoring setProgressAsync(...). " +
                            "WorkSpec (" + workSpecId + ") is not in a RUNNING state.",
                    )
                }
                processorWorkDatabase.setTransactionSuccessful()
            } catch (throwable: Throwable) {
                try {
                    WorkLogger.get().error(
                        ProgressUpdater.TAG,
                        "Error updating Worker progress",
                        throwable,
                    )
                    throw throwable
                } finally {
                    processorWorkDatabase.endTransaction()
                }
            }
            processorWorkDatabase.endTransaction()
            null
        }

        1 -> {
            (first as Function1<Any?, Any?>)(
                second,
            )
            (third as MutableIntState).setValue(0)
            Unit
        }

        2 -> {
            val task = first as TaskResult
            // A non-null result reports TaskDone to the callback, while a null result navigates up
            // instead.
            if (task.result != null) {
                val success = second as Function1<TaskDone, Any?>
                success(TaskDone)
            } else {
                val listener = third as Navigator
                listener.controller.navigateUp()
            }
            Unit
        }

        3 -> {
            // The prompt is given a continuation that wraps the callback together with the mutable
            // state.
            val onContinue = ContinueCallback(
                3,
                second as Function1<Any?, Any?>,
                third as MutableState<Any?>,
            )
            val inflater = first as PromptController
            inflater.requestContinue(onContinue)
            Unit
        }

        4 -> {
            InputHandlers.submit(
                first as Function1<Any?, Any?>,
                second as MutableState<Any?>,
                third as Function1<Any?, Any?>,
                "",
            )
            Unit
        }

        5 -> {
            // The start time is stored before the launcher starts, and the selected items are
            // copied into an array because launch takes array input.
            val startedAt = System.currentTimeMillis()
            (third as MutableLongState).setValue(startedAt)
            val context = second as SelectionState
            val paths = context.items.toTypedArray()
            (first as ActivityResultLauncher<Array<Any?>>).launch(paths)
            Unit
        }

        6 -> {
            val name = second as String
            val path = third as String
            // For name "Docs" and path "/a", the entry is PathEntry("/a", "Docs", "Docs"), and it
            // is passed in a one-element list with index 0.
            val entries = listOf(PathEntry(path, name, name))
            (first as Function2<Any?, Any?, Any?>)(entries, 0)
            Unit
        }

        else -> {
            val action = second as ItemAction
            val syncAction = third as SyncAction
            // The action and sync action are bundled into a task that the launcher starts on the
            // given scope.
            val actionTask = ItemActionTask(action, syncAction, null)
            CoroutineLauncher.launch(first as TaskScope, null, null, actionTask, 3)
            Unit
        }
    }
}
