package app.auth

/** The body of the token refresh request. */
typealias RefreshRequest = Request
