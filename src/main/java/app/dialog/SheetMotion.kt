package app.dialog

/** Which way the sheet is moving while it animates; None when it rests. */
enum class SheetMotion {
    None,
    Expanding,
    Peeking,
    Collapsing,
}
