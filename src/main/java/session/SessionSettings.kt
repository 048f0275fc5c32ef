package session

import app.map.layers.SettingsRepository

/**
 * The session's settings (singleton component binding 27), over the settings repository. Nothing
 * in the tree reads it yet, so it only keeps the repository.
 */
class SessionSettings(val settings: SettingsRepository)
