package app.billing

/**
 * The failure RemoteOrLocalFetcher records when the device is offline: the remote fetch is skipped
 * as if it had failed, so the local value stands.
 */
object NoConnectionError : Exception("No network connection")
