// Stand-in: kotlinx.coroutines' job builders under the merged minified name Te.H_2 (d = SupervisorJob(),
// z = launch with its defaults mask).
package Te

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object H_2 {
    fun d(): CompletableJob = SupervisorJob()

    /** launch(context, start, block) on [scope]; a null context or start takes the default. */
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
