// Stands in for the minified Facebook SDK name `U4.e_2`: AppEventUtility; b = getRootView(activity).
package U4

import android.app.Activity
import android.view.View

object e_2 {
    @JvmStatic
    fun b(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
