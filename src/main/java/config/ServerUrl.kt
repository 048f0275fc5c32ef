package config

/**
 * Base URL of the sync API (Backend.url followed by "/api/v2/"), bound as a Koin singleton by
 * SwitchedLambda(1) through SwitchedBiFunction(1).
 */
data class ServerUrl(val url: String) {
    override fun toString(): String = url
}
