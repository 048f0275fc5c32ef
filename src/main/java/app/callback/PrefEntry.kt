package app.callback

/** The sync core's stored preference, under the name the offline code imports. */
typealias PrefEntry = prefs.PrefEntry
