// Stands in for made-up names of material3 parts in their compiled call form (composer, changed
// flags, default mask: bit n set = argument n takes its default):
// ClickableHelper.button = Button, ClickableHelper.iconButton = IconButton, ClickableHelper.run = ContextMenuArea
// (ContextMenuAreaCall.kt),
// Components.show = TopAppBar.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.graphics

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Each wrapper in this file passes 0 as the changed flags, whatever the caller sent, so the
 * library compares every argument itself instead of using the caller's record of which ones stayed
 * the same.
 */
private fun runIn(composer: Composer, body: @Composable () -> Unit) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

object ClickableHelper {
    @JvmStatic
    fun run(
        state: Any, onDismiss: Function0<*>, contextMenuBuilderBlock: Any, modifier: Modifier, enabled: Boolean,
        content: Any, composer: Composer, changed: Int,
    ) = contextMenuArea(state, onDismiss, contextMenuBuilderBlock, modifier, enabled, content, composer, changed)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        Button(
            onClick = onClick,
            modifier = modifier ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = shape ?: ButtonDefaults.shape,
            colors = colors ?: ButtonDefaults.buttonColors(),
            elevation = elevation ?: ButtonDefaults.buttonElevation(),
            border = border,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            interactionSource = interactionSource,
        ) { v0.asComposable<Function3<RowScope, Composer, Int, Any?>>(content).invoke(this, currentComposer, 0) }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun iconButton(
        onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        // A null onClick becomes a click that does nothing here. material3's IconButton is a
        // Kotlin function with a non-null onClick parameter, so it throws when given null.
        IconButton(
            onClick = onClick ?: {},
            modifier = modifier ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            colors = colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource = interactionSource,
        ) { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
    }
}

object Components {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior). */
    @JvmStatic
    fun show(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: WindowInsets?, colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?,
        composer: Composer, changed: Int, mask: Int,
    ) = runIn(composer) {
        TopAppBar(
            title = { (title as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            navigationIcon = { (navigationIcon as Function2<Composer, Int, Any?>?)?.invoke(currentComposer, 0) },
            actions = { v0.asComposable<Function3<RowScope, Composer, Int, Any?>?>(actions)?.invoke(this, currentComposer, 0) },
            expandedHeight = if (mask and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors ?: TopAppBarDefaults.topAppBarColors(),
            scrollBehavior = scrollBehavior,
        )
    }
}
