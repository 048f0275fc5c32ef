package app.dialog

/** Told whether the driver granted location access from the car's permission screen. */
fun interface ConfirmTextWatcher {
    fun onResult(granted: Boolean)
}
