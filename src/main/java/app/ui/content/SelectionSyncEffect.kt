/*
 * Coroutine body that reports the current selection through onSelectionChanged when the visibility
 * holder is hidden and the selection differs from lastSelected. create copies the captured values
 * into a fresh instance for each launch, and invoke runs that instance once without suspending.
 */
package app.ui.content

import continuations.Completion
import coroutines.SuspendBlock
import runtime.MutableValue
import androidx.compose.material3.SheetState as VisibilityHolder
import shared.Results

class SelectionSyncEffect(
    val scopeHolder: VisibilityHolder,
    val lastSelected: FilterOptions,
    val onSelectionChanged: (FilterOptions) -> Unit,
    val selectionState: MutableValue,
    completion: Completion
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Completion): Completion {
        return SelectionSyncEffect(scopeHolder, lastSelected, onSelectionChanged, selectionState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Completion) as SelectionSyncEffect).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption result is rethrown before any check runs, so the callback never
        // fires on failure.
        Results.throwOnFailure(result)
        // Once the holder is hidden, report the selection if it differs from the last one.
        if (!scopeHolder.isVisible) {
            if ((selectionState.value as FilterOptions) != lastSelected) {
                onSelectionChanged(selectionState.value as FilterOptions)
            }
        }
        return Unit
    }
}
