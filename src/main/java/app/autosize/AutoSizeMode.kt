package app.autosize

/**
 * How the auto-sizing text treats its preset font sizes. Outside VALID the presets are filtered to
 * sp values and sorted before the search; VALID takes the list as given, already in search order.
 */
enum class AutoSizeMode {
    UNKNOWN,
    VALID
}
