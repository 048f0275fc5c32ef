@file:Suppress("UNCHECKED_CAST")

package components

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.trail.Waypoint
import app.util2.ComposeAndIoHelpers

/*
 * The shared components AppHelpers.kt calls in compiled form (its composables' argument lists with the
 * composer, changed flags and a defaults mask: a set bit n takes argument n's default).
 */

private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

private fun composeIn(composer: Composer, body: @Composable () -> Unit) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** images.RemoteImage(url, modifier, contentScale); the description and crossfade arguments are not drawn. */
fun RemoteImage(
    url: String, modifier: Modifier?, description: String?, contentScale: ContentScale?, crossfade: Boolean,
    composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    images.RemoteImage(
        url,
        if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
        if (isDefault(defaults, 3) || contentScale == null) ContentScale.Fit else contentScale,
    )
}

/** ComposeAndIoHelpers.ModalSheet (the sheet library's modal sheet) as the reorder sheet calls it. */
fun ReorderSheet(
    state: G4.o, modifier: Modifier?, dismissible: Boolean, peekHeight: G4.Z_2?, shape: Shape?, containerColor: Long,
    contentColor: Long, scrimAlpha: Float, properties: G4.U_2?, alignment: A0.c_2?, edgeToEdge: Boolean, dragHandle: Any?,
    content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composeIn(composer) {
    ComposeAndIoHelpers.ModalSheet(
        state,
        if (isDefault(defaults, 1)) Modifier else modifier ?: Modifier,
        isDefault(defaults, 2) || dismissible,
        if (isDefault(defaults, 3) || peekHeight == null) G4.Y_2(with(LocalDensity.current) { 400.dp.roundToPx() }) else peekHeight,
        if (isDefault(defaults, 4) || shape == null)
            MaterialTheme.shapes.extraLarge.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp)) else shape,
        if (isDefault(defaults, 5)) MaterialTheme.colorScheme.surface else Color(containerColor.toULong()),
        if (isDefault(defaults, 6)) H0.w_2(H0.ColorJava.b) else Color(contentColor.toULong()),
        if (isDefault(defaults, 7)) 0.45f else scrimAlpha,
        if (isDefault(defaults, 8) || properties == null) G4.U_2(1023, false, false, false) else properties,
        if (isDefault(defaults, 9) || alignment == null) A0.b.z else alignment,
        !isDefault(defaults, 10) && edgeToEdge,
        if (isDefault(defaults, 11) || dragHandle == null) ({}) else v0.asComposable<@Composable () -> Unit>(dragHandle),
        v0.asComposable<@Composable () -> Unit>(content),
    )
}

/**
 * A dialog shown while [visible] holds true, drawing [content]; dismissing it (back or outside) sets the flag
 * false unless [dismissOnOutside] is false (then only back dismisses).
 */
fun EditorDialog(visible: MutableState<Any?>, dismissOnOutside: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) {
        if (visible.value == true) {
            AlertDialog(
                onDismissRequest = { visible.value = false },
                confirmButton = {},
                text = v0.asComposable<@Composable () -> Unit>(content),
                properties = DialogProperties(dismissOnClickOutside = isDefault(defaults, 1) || dismissOnOutside),
            )
        }
    }

/** A waypoint's photos (their medium-size addresses), in order; none when it has none. */
fun imageUrls(waypoint: Waypoint): ArrayList<String> = ArrayList(waypoint.photos.orEmpty().map { it.medium })
