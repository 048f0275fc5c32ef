// Stands in for Compose UI's TextInputServiceAndroid (internal in the served compose-ui) as the merged
// DispatchingFunction0 (kind 7, its base input connection's lazy) reads it: the view the input connection is for.
package app.dispatch

import android.view.View

class InputConnectionHost(@JvmField val view: View)
