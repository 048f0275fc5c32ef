package app.map

/**
 * A named map property and its value
 * */
data class MapProperty(val name: String, val value: String, val valueOnly: Boolean)
