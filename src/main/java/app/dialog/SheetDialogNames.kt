package app.dialog

import androidx.compose.runtime.MutableIntState
import anchors.AnchorPositions

/** A sheet position as the sheet dialog's animations name it (DialogVisibilityJob's target). */
typealias SheetTarget = SheetValue

/** The sheet's motion as the sheet dialog's animations name it. */
typealias SheetMode = SheetMotion

/** What DialogUtils.ComposeDialog's show effect is keyed on: whether the sheet is visible. */
fun SheetState.targetKey(): Boolean = isVisible

/** The measured container, as DialogVisibilityJob names it. */
val SheetState.contentSize: MutableIntState get() = containerSize

/** Set by DialogVisibilityJob while the container is unmeasured (the sheet moves without animating). */
var SheetState.contentEmpty: Boolean
    get() = dragInProgress
    set(value) { dragInProgress = value }

/** The sheet's offset and scrim alpha at [target] (DialogVisibilityJob's name for anchorFor). */
fun SheetState.positionsFor(target: SheetTarget): AnchorPositions = anchorFor(target)
