/*
 * Shows the gallery Toolbar full screen with a close button in the top-end corner. Taps on the
 * toolbar background, the Toolbar's own back action and the close button all call onBack.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider

@Composable fun GalleryToolbarContent(modifier: Modifier, onBack: () -> Unit, pages: List<Any>, contentPadding: PaddingValues, initialPage: Int) {
    // The view's parent is a DialogWindowProvider only inside a Dialog; elsewhere this is null and
    // the dim is left alone.
    val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
    // Runs after each successful composition and sets the dialog window's dim to zero, so the
    // screen behind is not darkened.
    SideEffect { dialogWindowProvider?.window?.setDimAmount(0f) }
    Box(modifier.fillMaxSize()) {
        // Clickable with no indication: taps not consumed by the Toolbar's content act as back,
        // with no ripple.
        Toolbar(
            initialPage = initialPage,
            modifier = Modifier.fillMaxSize().systemBarsPadding().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onBack,
            ),
            contentPadding = contentPadding,
            pages = pages,
            onBack = onBack,
        )
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
