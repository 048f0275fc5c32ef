// Stands in for made-up names of kotlinx.coroutines types that DefinitionFactory2's context folds use:
// JobElement = ThreadContextElement, JobHandle = Job, JobKey = Job's context key.
package concurrency

typealias JobElement = kotlinx.coroutines.ThreadContextElement<*>

typealias JobHandle = kotlinx.coroutines.Job

typealias JobKey = kotlinx.coroutines.Job.Key
