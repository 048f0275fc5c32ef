// Stands in for `app.runner.FolderEditViewModel` as LatestRunnerCoroutine names it: compose-ui's private
// SessionMutex.Session (the job of the scope the session runs in and the value its initializer made), and
// CoroutineScope.coroutineContext under the getter name the decompiled line calls.
package app.runner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class FolderEditViewModel(val job: Job, val value: Any?)

internal fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext
