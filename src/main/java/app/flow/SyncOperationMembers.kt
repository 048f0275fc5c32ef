package app.flow

import app.prefs.entry.PrefEntry

/** Starts a stored last-sync entry over: it is cleared, so the next sync fetches everything. */
internal suspend fun PrefEntry.refresh(): Boolean = clear()
