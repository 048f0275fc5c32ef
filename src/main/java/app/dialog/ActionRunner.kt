package app.dialog

/**
 * The sheet dialog's behaviours (DialogUtils.ComposeDialog's `behaviors`), as bit flags: a modal sheet gets
 * [DISMISS_ON_OUTSIDE_TOUCH] (a touch outside the sheet dismisses it), a non-modal one without flags
 * [PASS_OUTSIDE_TOUCHES] (touches outside go on to the windows behind, the map). The bits' meanings are read
 * from ComposeDialog's modal branch; no first-commit code names them.
 */
data class ActionRunner(val flags: Int = 0) {
    val dismissOnOutsideTouch: Boolean get() = flags and DISMISS_ON_OUTSIDE_TOUCH != 0

    val passOutsideTouches: Boolean get() = flags and PASS_OUTSIDE_TOUCHES != 0

    companion object {
        const val DISMISS_ON_OUTSIDE_TOUCH = 16
        const val PASS_OUTSIDE_TOUCHES = 32
    }
}
