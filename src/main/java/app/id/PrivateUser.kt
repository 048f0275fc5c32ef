package app.id

/** The signed-in user's own full profile (the core's "User.Private" entity) under the name the session code uses. */
typealias PrivateUser = Private
