// Stands in for the host of Square Curtains' touch interceptor chain: the view the window's touch
// events reach once every interceptor has handed them on.
package app.touchhost

import android.view.View

open class TouchHost(val view: View)
