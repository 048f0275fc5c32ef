package app.offline3

/**
 * Connectivity as NetworkMonitor reports it. CONNECTED comes first: the when-mappings
 * (ConnectionStateMapping) index it as ordinal 0.
 */
enum class ConnectionState {
    CONNECTED,
    NO_INTERNET,
    LOST,
}
