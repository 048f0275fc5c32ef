// Stands in for the made-up name `intrinsics.CoroutineState`: kotlin.coroutines.intrinsics.CoroutineSingletons
// (internal in the stdlib), read only for COROUTINE_SUSPENDED (as `app.suspend.SuspendMarker`).
package intrinsics

typealias CoroutineState = app.suspend.SuspendMarker
