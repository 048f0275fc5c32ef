// Stand-in for androidx.car.app (car-app 1.7.0) under the minified names the car screens use:
// z_2 is ScreenManager, x_2 is OnScreenResultListener (a = onScreenResult). The minified members
// (pushForResult, getCarService, ...) are in app/navigation4/CarMinifiedMembers.kt, beside their callers.
package androidx.car.app

typealias z_2 = ScreenManager

interface x_2 : OnScreenResultListener {
    fun a(result: Any?)

    override fun onScreenResult(result: Any?) = a(result)
}
