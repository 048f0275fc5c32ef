// Members that app/navigation5/MapUtils.kt calls on real library types under other names, handed on to the
// real members: the Compose Composer (isSkipping = skipping, end(isNode) = endNode/endReplaceGroup,
// changedBoolean/changedInt = changed), the recompose scope's restart block (updateBlock = updateScope),
// navigation-compose's DialogNavigator state and destination properties, and WorkManager's task executor,
// serial executor and configuration tracer. Also the WorkManager name MapUtils uses unqualified:
// WorkLogger (Logger).
package app.navigation5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.window.DialogProperties
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.dialogs.DialogDestination
import app.dialogs.DialogNavigatorAccess
import app.dialogs.DialogNavigatorState
import app.dialogs.DialogStackNavigator
import app.tracing.OperationTracer
import n0.p as endGroupOrNode

typealias WorkLogger = androidx.work.Logger

fun Composer.isSkipping(): Boolean = skipping

/** The composer's end of the current group: a node (endNode) or a replace group (endReplaceGroup), as n0.p_2's `p`. */
fun Composer.end(isNode: Boolean) = endGroupOrNode(isNode)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

/** The restart block of a recompose scope; setting it hands the block to updateScope. */
var ScopeUpdateScope.updateBlock: Function2<Composer, Int, Unit>?
    get() = throw UnsupportedOperationException("a recompose scope does not give its block back")
    set(value) {
        if (value != null) updateScope(value)
    }

fun DialogStackNavigator.navigatorState(): DialogNavigatorState = DialogNavigatorAccess.state(this)

val DialogDestination.properties: DialogProperties
    get() = DialogNavigatorAccess.properties(this)

val WorkManagerImpl.taskExecutor: TaskExecutor
    get() = workTaskExecutor

val TaskExecutor.serialExecutor: SerialExecutor
    get() = serialTaskExecutor

/** WorkManager 2.9 has no configurable tracer: operations are traced with androidx.tracing. */
val Configuration.tracer: OperationTracer.Tracer
    get() = OperationTracer.DEFAULT
