// Stands in for kotlinx.coroutines.flow.catch's action (`suspend FlowCollector<T>.(Throwable) -> Unit`) under the
// made-up name `app.plugin.LoggingPlugin` (SuspendBody kind 0).
package app.plugin

import kotlinx.coroutines.flow.FlowCollector

typealias LoggingPlugin = suspend (FlowCollector<Any?>, Throwable) -> Unit
