/*
 * Immutable data holder for a single session identifier string.
 */
package dependency.model

data class SessionDetails(val sessionId: String)
