// Stands in for compose-ui's DialogWrapper (private in androidx.compose.ui.window): the dialog window a
// Compose dialog is shown in, as far as the app calls it. updateParameters keeps the dismiss callback and
// the properties (back press and outside touch dismiss through them) and lays the window out in the
// given direction.
package app.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

class DialogHost(
    context: Context,
    private var onDismissRequest: () -> Unit,
    private var properties: DialogProperties,
) : ComponentDialog(context) {

    init {
        onBackPressedDispatcher.addCallback(this) {
            if (properties.dismissOnBackPress) onDismissRequest()
        }
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        window?.decorView?.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }

    override fun cancel() {
        // Outside touches come here when allowed: they dismiss through the callback, not the window.
        if (properties.dismissOnClickOutside) onDismissRequest()
    }
}
