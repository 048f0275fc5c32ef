// Stand-in for androidx.car.app (car-app 1.7.0) under the minified names the car screens use:
// z_2 is ScreenManager, x_2 is OnScreenResultListener (a = onScreenResult). The minified members
// (pushForResult, getCarService, ...) are in app/navigation4/CarMinifiedMembers.kt, beside their callers.
package androidx.car.app

typealias z_2 = ScreenManager

interface x_2 : OnScreenResultListener {
    fun a(result: Any?)

    override fun onScreenResult(result: Any?) = a(result)
}

/**
 * u_2: the car library's holder that DestroyObserver kind 1 clears on the owner's destroy (its
 * three references a, b, d, on the main thread). No class of car-app 1.7.0 clears three such
 * fields in an onDestroy (R8 merged it), so this holds them; nothing in the build creates one.
 */
class u_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var d: Any? = null
}
