// Stands in for a made-up name of kotlinx.coroutines.ThreadContextElement (one whose state is untyped).
package threading

typealias ContextElementHolder = kotlinx.coroutines.ThreadContextElement<Any?>
