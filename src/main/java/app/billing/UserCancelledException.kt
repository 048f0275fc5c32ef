package app.billing

/**
 * The user backed out of the store's purchase sheet. RevenueCat reports this without an error, so
 * screens show no error for it.
 */
class UserCancelledException(
    override val message: String,
) : AppStateException(message) {
    override fun toString(): String = "PurchaseCancelled(message=$message)"
}

/** The names the screens check a cancelled purchase by. */
typealias PurchaseCancelledException = UserCancelledException
typealias PurchaseCancelled = UserCancelledException
