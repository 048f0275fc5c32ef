package clicks

import runtime.ToggleState

/**
 * A menu item's click (DropdownItems builds it with kind 1): hands the item to [onItemSelected] and closes the menu
 * ([dismissHandler], its expanded state). Written from its caller: the first commit lacks the class.
 */
class ClickHandler(
    private val onItemSelected: (Any?) -> Unit,
    private val item: Any?,
    private val dismissHandler: ToggleState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                onItemSelected(item)
                dismissHandler.value = false
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
