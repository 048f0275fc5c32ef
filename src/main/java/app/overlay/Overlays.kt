@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.SheetState

/** Dialog and sheet bodies in compiled call form (…, composer, changed…, defaults). */
object Overlays {
    /**
     * Shows [content] in a dialog while [visible] holds true; dismissing it sets [visible] to false.
     * [usePlatformWidth] picks the platform's default dialog width.
     */
    @JvmStatic
    fun dialog(visible: MutableState<*>, usePlatformWidth: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val show = visible as MutableState<Boolean>
        val body: @Composable () -> Unit = {
            if (show.value) {
                Dialog(
                    onDismissRequest = { show.value = false },
                    properties = DialogProperties(usePlatformDefaultWidth = usePlatformWidth),
                    content = content as @Composable () -> Unit,
                )
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The body of a bottom sheet held by [sheet]: [content] in a full-width column (modifier when
     * given). The other arguments (shape, colours, elevation, drag handle, insets) keep the
     * sheet's own look.
     */
    @JvmStatic
    fun sheet(
        sheet: SheetState, modifier: Modifier?, dismissible: Boolean, shape: Any?, containerColorHolder: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Any?, dragHandle: Any?,
        fitsInsets: Boolean, windowInsets: Any?, content: Any, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth(), content = content as @Composable ColumnScope.() -> Unit)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
