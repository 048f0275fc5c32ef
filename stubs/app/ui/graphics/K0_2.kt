// Stands in for material3's FloatingActionButtonKt under the made-up name `app.ui.graphics.K0_2`, in the compiled
// form the list details' map button calls: `a` = ExtendedFloatingActionButton(text, icon, onClick, modifier,
// expanded, shape, containerColor, contentColor, elevation, interactionSource); a null (or 0L colour) takes
// material3's default. The slots are composable lambdas in compiled form (composer, changed).
@file:Suppress("UNCHECKED_CAST")

package app.ui.graphics

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object K0_2 {
    @JvmStatic
    fun a(
        text: Any, icon: Any, onClick: Function0<*>, modifier: Modifier?, expanded: Boolean, shape: Shape?,
        containerColor: Long, contentColor: Long, elevation: FloatingActionButtonElevation?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val container = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong())
            ExtendedFloatingActionButton(
                text = { (text as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
                icon = { (icon as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                expanded = expanded,
                shape = shape ?: FloatingActionButtonDefaults.extendedFabShape,
                containerColor = container,
                contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
                elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
                interactionSource = interactionSource,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
