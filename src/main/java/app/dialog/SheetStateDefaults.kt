package app.dialog

/**
 * SheetState with default arguments picked by [mask]: bit 0 leaves out [initialValue] (Collapsed),
 * bit 1 leaves out the value-change check (always true).
 */
fun SheetState(initialValue: SheetValue?, mask: Int): SheetState =
    if (mask and 1 != 0) SheetState() else SheetState(initialValue!!)
