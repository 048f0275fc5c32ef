// Stands in for the minified name `Lb.A_2` (sh.calvin.reorderable): the composed-modifier factory of a
// reorderable list item's drag handle, (modifier, composer, changed) -> modifier, as Modifier.composed takes
// it; it adds ReorderableCollectionItemScope.draggableHandle(enabled, interactionSource, onDragStarted,
// onDragStopped) to the modifier.
package Lb

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import sh.calvin.reorderable.ReorderableCollectionItemScope

class A_2(
    val scope: ReorderableCollectionItemScope,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource?,
    val onDragStarted: Function1<Any?, Unit>,
    val onDragStopped: Function0<Unit>,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = with(scope) {
        modifier.draggableHandle(enabled, interactionSource, { offset -> onDragStarted(offset) }, { onDragStopped() })
    }
}
