package app.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.R
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * The dialog window a sheet is shown in (DialogUtils.ComposeDialog's host): full width at the bottom of the
 * screen, its content drawn by a [ComposeDialogHost] in the calling composition. Back dismisses through
 * [onDismissRequest]; so does a touch outside the sheet when the behaviours ask for it, while a non-modal
 * sheet lets such touches through to the windows behind (and, when it also dismisses, hears of them).
 */
class SheetDialog(
    private var onDismissRequest: () -> Unit,
    private var behaviors: ActionRunner,
    composeView: View,
    layoutDirection: LayoutDirection,
    dialogId: UUID,
) : ComponentDialog(composeView.context) {

    private val host: ComposeDialogHost

    init {
        val window = window!!
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        host = ComposeDialogHost(context, window)
        // Saved state of the sheet's content is kept under the dialog's own id.
        host.setTag(R.id.compose_view_saveable_id_tag, "SheetDialog:$dialogId")
        host.clipChildren = false
        setContentView(host)
        host.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        host.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        host.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        onBackPressedDispatcher.addCallback(this) { this@SheetDialog.onDismissRequest() }
        updateParameters(onDismissRequest, behaviors, layoutDirection)
    }

    fun setContent(parent: CompositionContext, content: @Composable () -> Unit) {
        host.setContent(parent, content)
    }

    fun updateParameters(onDismissRequest: () -> Unit, behaviors: ActionRunner, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.behaviors = behaviors
        setCanceledOnTouchOutside(behaviors.dismissOnOutsideTouch)
        // Touches outside a non-modal sheet reach the windows behind; one that dismisses still hears of them.
        val outside = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        window?.clearFlags(outside)
        if (behaviors.passOutsideTouches) {
            window?.addFlags(if (behaviors.dismissOnOutsideTouch) outside else WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
        host.layoutDirection = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }

    fun disposeComposition() {
        host.disposeComposition()
    }

    override fun cancel() {
        // Outside touches come here when allowed: they dismiss through the callback, not the window.
        if (behaviors.dismissOnOutsideTouch) onDismissRequest()
    }
}
