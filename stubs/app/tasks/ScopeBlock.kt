// Stands in for the block of kotlin-result's coroutine binding (`suspend CoroutineBindingScope<E>.() -> V`)
// under the made-up name app.tasks.ScopeBlock, in compiled form: invoked with its receiver, the tree's
// binding.AttributeCollector, and a continuation.
package app.tasks

typealias ScopeBlock = (binding.AttributeCollector, kotlin.coroutines.Continuation<Any?>) -> Any?
