package app.errors

/** The error AddNewEntriesAction returns when every entry it was given is already in the folder. */
data class NoNewEntriesError(val message: String)
