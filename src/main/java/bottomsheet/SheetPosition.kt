package bottomsheet

/** Where a map bottom sheet rests: hidden, peeked (a strip), collapsed (part height) or expanded. */
enum class SheetPosition {
    Hidden,
    Peeked,
    Collapsed,
    Expanded
}
