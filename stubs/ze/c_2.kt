// Stands in for the minified Kotlin name `ze.c_2`: kotlin.coroutines.Continuation, used raw by the
// decompiled coroutine bodies, so it is the Continuation of any value.
package ze

typealias c_2 = kotlin.coroutines.Continuation<Any?>
