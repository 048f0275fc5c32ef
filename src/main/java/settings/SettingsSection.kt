package settings

/** The profile screen's sections, as the screen names them. */
typealias SettingsSection = profilestate.ProfileSection
