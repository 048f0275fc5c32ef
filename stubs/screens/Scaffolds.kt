// Stands in for the made-up name `screens.Scaffolds`: `scaffold` is the app's scroll scaffold (`Wc.f_2.f`, the first
// commit's WindowStyle.scrollScaffold), called in its compiled form (…, composer, changed, changed1, defaults); the
// null arguments of a defaulted slot stand as the scaffold's own defaults (the scroll behaviour remembered here), which
// the scaffold swaps in anyway. `material3` is material3's Scaffold, called in the same form (material.Scaffolds hands
// on to it). Slots come as compiled composable lambdas ((Composer, Int), the content (PaddingValues, Composer, Int));
// colours as packed Color longs (0 = the default); a set bit in `defaults` takes material3's default for that
// argument. Hands on to the real Scaffold in the caller's composition.
@file:Suppress("UNCHECKED_CAST")

package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import scaffold.DefaultSlots

object Scaffolds {
    private fun isDefault(defaults: Int, index: Int): Boolean = (defaults and (1 shl index)) != 0

    private fun slot(content: Any?): @Composable () -> Unit =
        if (content == null) ({}) else ({ v0.asComposable<Function2<Composer, Int, Any?>>(content).invoke(currentComposer, 0) })

    /** WindowStyle.scrollScaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
     *  containerColor, contentColor, contentWindowInsets, scrollBehavior, content). */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        scrollBehavior: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.common.WindowStyle.scrollScaffold(
        modifier ?: Modifier, topBar as slots.SlotContent, (bottomBar ?: DefaultSlots.scrollBottomBar) as kotlin.jvm.functions.Function2<*, *, *>,
        snackbarHost as slots.SlotContent? ?: DefaultSlots.scrollSnackbarHost,
        floatingActionButton as slots.SlotContent? ?: DefaultSlots.scrollFloatingActionButton, floatingActionButtonPosition,
        containerColor, contentColor, contentWindowInsets ?: WindowInsets(0),
        scrollBehavior as material.ScrollBehavior? ?: material.ScrollBehaviors.remember(composer),
        content as ComposableLambda, composer, changed, changed1, defaults,
    )

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
     *  contentColor, contentWindowInsets, [unused], content). */
    @JvmStatic
    fun material3(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        unused: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val container = if (isDefault(defaults, 6) || containerColor == 0L) MaterialTheme.colorScheme.background
            else Color(containerColor.toULong())
            Scaffold(
                modifier = if (isDefault(defaults, 0)) Modifier else modifier ?: Modifier,
                topBar = if (isDefault(defaults, 1)) ({}) else slot(topBar),
                bottomBar = if (isDefault(defaults, 2)) ({}) else slot(bottomBar),
                snackbarHost = if (isDefault(defaults, 3)) ({}) else slot(snackbarHost),
                floatingActionButton = if (isDefault(defaults, 4)) ({}) else slot(floatingActionButton),
                floatingActionButtonPosition = if (isDefault(defaults, 5)) FabPosition.End else when (floatingActionButtonPosition) {
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (isDefault(defaults, 7) || contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (isDefault(defaults, 8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets
                else contentWindowInsets,
                content = { padding: PaddingValues ->
                    v0.asComposable<Function3<PaddingValues, Composer, Int, Any?>>(content).invoke(padding, currentComposer, 0)
                },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
