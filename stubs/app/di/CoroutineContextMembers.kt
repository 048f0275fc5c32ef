// Stands in for kotlinx.coroutines members under the made-up names DefinitionFactory2 calls: JobKey.instance is
// Job's context key itself, updateContext is ThreadContextElement.updateThreadContext.
package app.di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement

val Job.Key.instance: Job.Key get() = this

fun ThreadContextElement<Any?>.updateContext(context: CoroutineContext): Any? = updateThreadContext(context)
