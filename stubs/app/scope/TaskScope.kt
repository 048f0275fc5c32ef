// Stands in for kotlinx.coroutines' CoroutineScope under the app's name.
package app.scope

typealias TaskScope = kotlinx.coroutines.CoroutineScope
