package app.util

import app.details.LabeledText as MapProperty

/** Adds the named property, shown with its name. */
fun MutableList<MapProperty>.addPair(name: String, value: String) {
    add(MapProperty(name, value, false))
}

/** Adds the named property when it has a value. */
fun MutableList<MapProperty>.addNonNullPair(name: String, value: String?) {
    if (value != null) addPair(name, value)
}
