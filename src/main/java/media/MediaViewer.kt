package media

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui2.GalleryToolbarContent

/**
 * The full-screen photo viewer over [items], opened at [index] (the gallery, GalleryToolbarContent, in a
 * full-width dialog); its back or a dismissal goes to [onDismiss].
 */
@Composable
fun MediaViewer(index: Int, modifier: Modifier, contentPadding: PaddingValues, items: List<Any>, onDismiss: () -> Unit) {
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        GalleryToolbarContent(modifier, onDismiss, items, contentPadding, index)
    }
}
