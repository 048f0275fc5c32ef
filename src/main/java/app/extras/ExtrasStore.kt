/*
 * Holds extras by key in the inherited map, first filled with all entries of initialExtras.
 */
package app.extras

class ExtrasStore(initialExtras: ExtrasBase = ExtrasDefaults.EMPTY) : ExtrasBase() {
    init {
        map.putAll(initialExtras.map)
    }
    fun getExtra(key: ExtraKey): Any? {
        return map[key]
    }

    fun putExtra(key: ExtraKey, extra: Any?) {
        map[key] = extra
    }
}
