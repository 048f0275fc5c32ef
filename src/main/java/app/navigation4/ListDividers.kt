package app.navigation4

import android.os.Binder

/** The binder the car session expects from its bound service. */
open class ListDividers : Binder()
