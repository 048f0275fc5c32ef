package app.dialog

/** Positions a bottom sheet can rest at. */
enum class SheetValue {
    Expanded,
    Peeked,
    Collapsed,
}
