package app.dialog

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

/** The sheet's motion as CollapseLambda names it. */
typealias SheetSettleState = SheetMotion

/** Where the sheet rests or that it moves, as CollapseLambda reads it (getCurrentState). */
enum class CursorState {
    PEEKED,
    EXPANDED,
    TRANSITIONING,
}

/**
 * A moving sheet is transitioning; a resting one is expanded or peeked (a collapsed sheet is hidden, so
 * nothing measures it: it counts as peeked).
 */
fun SheetState.getCurrentState(): CursorState = when {
    motionState.value != SheetMotion.None -> CursorState.TRANSITIONING
    currentValue == SheetValue.Expanded -> CursorState.EXPANDED
    else -> CursorState.PEEKED
}

/** offsetValue in the Java-getter form CollapseLambda calls. */
fun SheetState.getOffsetValue(): Float = offsetValue

/** The peek height state's value, in the Java-getter form CollapseLambda calls. */
fun SheetState.getPeekHeight(): Float = peekHeight.floatValue

/** intValue in the Java-getter form CollapseLambda calls. */
fun MutableIntState.intValue(): Int = intValue

/** intValue's setter in its Java form. */
fun MutableIntState.setIntValue(value: Int) {
    intValue = value
}

/** floatValue's setter in its Java form. */
fun MutableFloatState.setFloatValue(value: Float) {
    floatValue = value
}
