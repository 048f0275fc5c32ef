// Stands in for kotlin.coroutines.Continuation under the made-up name app.ui.common2.Continuation2
// (the compiled coroutine bodies of the tree name it so).
package app.ui.common2

typealias Continuation2<T> = kotlin.coroutines.Continuation<T>
