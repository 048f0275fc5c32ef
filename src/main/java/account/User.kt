package account

/** The profile's user under this name is the API user with its profile fields (ProfileSectionContent rows). */
typealias User = app.trail.User
