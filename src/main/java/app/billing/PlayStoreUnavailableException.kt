package app.billing

/**
 * Play Store subscriptions cannot be bought where the user is; the message sends them to the
 * website.
 */
class PlayStoreUnavailableException(
    override val message: String,
) : AppStateException(message) {
    override fun toString(): String = "StoreUnavailable(message=$message)"
}
