package app.ui.state

/** Still loading: nothing delivered yet (the help centre starts here). */
object LoadStateLoading : ContentSlot<Nothing>
