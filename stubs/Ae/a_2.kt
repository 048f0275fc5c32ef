// Stands in for the minified Kotlin name `Ae.a_2`: kotlin.coroutines.intrinsics.CoroutineSingletons
// (only COROUTINE_SUSPENDED is called; it hands on the real marker).
package Ae

object a_2 {
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
