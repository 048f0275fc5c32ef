// Stands in for PostHog's session replay view status under the minified name `qa.e_2` (PostHog is not served):
// a = the draw listener set on the view's tree.
package qa

import android.view.ViewTreeObserver

class e_2(@JvmField val a: ViewTreeObserver.OnDrawListener)
