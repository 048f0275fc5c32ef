/*
 * Holds path fragments whose requests are sent without the bearer token.
 */
package app.auth

object NoAuthPaths {
    /**
     * Matched as substrings of the request path, not as exact paths.
     */
    val noAuthPaths = setOf(
        "/register/",
        "/users/exists/",
        "/users/reset-password/",
        "/token/",
        "/offline/stats/",
        "/help-center/",
    )
}
