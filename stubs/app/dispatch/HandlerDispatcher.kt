// Stands in for kotlinx.coroutines.android.HandlerDispatcher under the made-up name app.dispatch.HandlerDispatcher
// (its handler is read by app.callback's merged lambda, the library's delayed-resume cancellation).
package app.dispatch

typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher
