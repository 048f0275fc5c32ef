package app.map.layers

// Names the settings code uses for the stores it keeps in SettingsRepository's slots.

/** The encrypted session store (clearCache/resetSession clear it). */
typealias SessionStore = SecureSessionStore

/** The access-token store (clearCache/resetSession clear it). */
typealias TokenStore = PreferenceAccessor

/** The settings object whose Gson the user JSON mappers use. */
typealias UserJsonStore = SettingsRepository
