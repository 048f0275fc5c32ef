package app.activityresult

/**
 * The callback an activity result is delivered to (ResultLifecycleObserver hands it a pending or
 * saved result, parsed by the contract).
 */
fun interface AuthNavigator {
    fun onResult(result: Any?)
}
