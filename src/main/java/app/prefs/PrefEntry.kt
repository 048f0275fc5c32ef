package app.prefs

/** The app list packages' name for the DataStore preference entry. */
typealias PrefEntry = prefs.PrefEntry
