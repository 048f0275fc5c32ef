// Stands in for the minified name `H4.k_2`: a holder of the layout coordinates its node last reported through
// onGloballyPositioned (`a`, written by app.callback.ActionLambda kind 4).
package H4

import androidx.compose.ui.layout.LayoutCoordinates

class k_2 {
    @JvmField
    var a: LayoutCoordinates? = null
}
