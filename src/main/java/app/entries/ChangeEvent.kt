package app.entries

/** A change an entry row asks for: edit the entry ([EditEntry]) or delete it ([DeleteEntry]). */
sealed interface ChangeEvent
