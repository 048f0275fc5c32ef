package app.extras

/** A key of an extras map (what a view model factory is handed besides its class). */
interface ExtraKey

/** Extras handed to a view model factory: values by [ExtraKey], held in [map]. */
abstract class ExtrasBase {
    val map: MutableMap<ExtraKey, Any?> = LinkedHashMap()
}

object ExtrasDefaults {
    /** Extras with no entries. */
    @JvmField
    val EMPTY: ExtrasBase = object : ExtrasBase() {}
}
