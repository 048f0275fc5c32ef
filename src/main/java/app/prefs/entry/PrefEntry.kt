package app.prefs.entry

/** The sync core's stored preference, under the name the sync operation imports. */
typealias PrefEntry = prefs.PrefEntry
