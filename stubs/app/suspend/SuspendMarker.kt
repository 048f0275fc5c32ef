// Stands in for the made-up name `app.suspend.SuspendMarker`: kotlin's COROUTINE_SUSPENDED marker.
package app.suspend

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
