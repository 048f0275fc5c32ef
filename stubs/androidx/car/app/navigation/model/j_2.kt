// Stand-in for androidx.car.app.navigation.model.PanModeListener (car-app 1.7.0) under its
// minified name: a = onPanModeChanged, the pan-mode flag handed on as the argument.
package androidx.car.app.navigation.model

interface j_2 : PanModeListener {
    fun a(result: Any?)

    override fun onPanModeChanged(isInPanMode: Boolean) = a(isInPanMode)
}
