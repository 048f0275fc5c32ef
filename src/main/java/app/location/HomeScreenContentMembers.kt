// Compiled-form entry points for the calls of HomeScreenContent: ComposeAndIoHelpers' sheets as the
// Compose compiler passes them (state, modifier, dismissible, peekHeight, shape, containerColor,
// contentColor, scrimAlpha, properties, alignment, edgeToEdge, dragHandle, content, composer, changed,
// changed1, defaults); a set bit i of defaults takes the sheet's own default for argument i. `sheet` =
// ModalSheet, `shapedSheet` = AdaptiveModalSheet; both run in the caller's composition.
@file:Suppress("UNCHECKED_CAST")

package app.location

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.MaterialTheme
import app.dialog.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.util2.ComposeAndIoHelpers

/**
 * Bit i of defaults set means argument i takes the sheet's own default; for example defaults = 32
 * sets only bit 5, so only the container colour falls back to the theme surface.
 */
private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

/**
 * Resolves every optional argument against the defaults mask, then hands the same resolved values
 * to AdaptiveModalSheet when adaptive is true, else to ModalSheet; state and content have no
 * default bit and are always passed through.
 */
@Composable
private fun compiledSheet(
    adaptive: Boolean, state: SheetState, modifier: Modifier?, dismissible: Boolean, peekHeight: G4.Z_2?,
    shape: Shape?, containerColor: Long, contentColor: Long, scrimAlpha: Float, properties: G4.U_2?,
    alignment: Alignment.Horizontal?, edgeToEdge: Boolean, dragHandle: Function2<*, *, *>?, content: Any,
    defaults: Int,
) {
    // A null modifier also falls back to the plain Modifier, even when its default bit is clear.
    val sheetModifier = if (isDefault(defaults, 1) || modifier == null) Modifier else modifier
    // The default differs by variant: the plain sheet is dismissible, the adaptive one is not.
    val sheetDismissible = if (isDefault(defaults, 2)) !adaptive else dismissible
    val sheetPeek = if (isDefault(defaults, 3) || peekHeight == null) {
        // The default peek height is 400 dp rounded to whole pixels at the current density, for
        // example 1000 px at density 2.5.
        G4.Y_2(with(LocalDensity.current) { 400.dp.roundToPx() })
    } else peekHeight
    val sheetShape = if (isDefault(defaults, 4) || shape == null) {
        // The default shape is the theme's extra-large shape with both bottom corners squared off.
        MaterialTheme.shapes.extraLarge.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp))
    } else shape
    // Colours arrive as Long and are reread as ULong, so the packed colour bits rebuild the same
    // Color without any numeric conversion.
    val sheetContainer = if (isDefault(defaults, 5)) MaterialTheme.colorScheme.surface else Color(containerColor.toULong())
    val sheetContent = if (isDefault(defaults, 6)) Color.Black else Color(contentColor.toULong())
    val sheetScrim = if (isDefault(defaults, 7)) 0.45f else scrimAlpha
    // Each variant has its own default properties; only the adaptive one's last flag depends on
    // the theme, true in light mode.
    val sheetProperties = if (isDefault(defaults, 8) || properties == null) {
        if (adaptive) G4.U_2(947, true, true, !isSystemInDarkTheme()) else G4.U_2(1023, false, false, false)
    } else properties
    val sheetAlignment = if (isDefault(defaults, 9) || alignment == null) Alignment.CenterHorizontally else alignment
    // Edge-to-edge is on only when bit 10 is clear and the caller passed true.
    val sheetEdgeToEdge = !isDefault(defaults, 10) && edgeToEdge
    // Nothing is drawn for the handle when bit 11 is set or no handle was given; otherwise the
    // handle runs in compiled form with the current composer and changed 0.
    val sheetDragHandle: @Composable () -> Unit = {
        if (!isDefault(defaults, 11) && dragHandle != null) {
            (dragHandle as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
        }
    }
    // Content must be a compiled (Composer, Int) function; any other value fails with a
    // ClassCastException when the sheet composes.
    val sheetBody: @Composable () -> Unit = { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
    if (adaptive) {
        ComposeAndIoHelpers.AdaptiveModalSheet(
            state, sheetModifier, sheetDismissible, sheetPeek, sheetShape, sheetContainer, sheetContent, sheetScrim,
            sheetProperties, sheetAlignment, sheetEdgeToEdge, sheetDragHandle, sheetBody,
        )
    } else {
        ComposeAndIoHelpers.ModalSheet(
            state, sheetModifier, sheetDismissible, sheetPeek, sheetShape, sheetContainer, sheetContent, sheetScrim,
            sheetProperties, sheetAlignment, sheetEdgeToEdge, sheetDragHandle, sheetBody,
        )
    }
}

/**
 * changed and changed1 are not read; the non-adaptive sheet is wrapped in a composable lambda and
 * invoked with the caller's composer, so it composes within the caller's composition.
 */
fun ComposeAndIoHelpers.Companion.sheet(
    state: SheetState, modifier: Modifier?, dismissible: Boolean, peekHeight: G4.Z_2?, shape: Shape?,
    containerColor: Long, contentColor: Long, scrimAlpha: Float, properties: G4.U_2?,
    alignment: Alignment.Horizontal?, edgeToEdge: Boolean, dragHandle: Function2<*, *, *>?, content: Any,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        compiledSheet(
            false, state, modifier, dismissible, peekHeight, shape, containerColor, contentColor, scrimAlpha,
            properties, alignment, edgeToEdge, dragHandle, content, defaults,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/**
 * Same as sheet except that it passes adaptive = true, selecting AdaptiveModalSheet and the
 * adaptive defaults.
 */
fun ComposeAndIoHelpers.Companion.shapedSheet(
    state: SheetState, modifier: Modifier?, dismissible: Boolean, peekHeight: G4.Z_2?, shape: Shape?,
    containerColor: Long, contentColor: Long, scrimAlpha: Float, properties: G4.U_2?,
    alignment: Alignment.Horizontal?, edgeToEdge: Boolean, dragHandle: Function2<*, *, *>?, content: Any,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        compiledSheet(
            true, state, modifier, dismissible, peekHeight, shape, containerColor, contentColor, scrimAlpha,
            properties, alignment, edgeToEdge, dragHandle, content, defaults,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** The lists the lists screen shows (its bar counts them). */
val app.list.FolderState.entries: List<folder.entities.PermissionScopedFolder> get() = folders
