// Stands in for the made-up name `concurrency.Scope`: kotlinx.coroutines.CoroutineScope.
package concurrency

typealias Scope = kotlinx.coroutines.CoroutineScope
