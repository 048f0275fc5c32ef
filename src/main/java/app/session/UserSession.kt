package app.session

import app.api.ApiEndpoints

/** The signed-in user's session data; the current user is kept as JSON under "current-user" in [preferences]. */
class UserSession(val preferences: ApiEndpoints)
