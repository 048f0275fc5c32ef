package app.billing

/**
 * RevenueCat answered, but the customer holds no active entitlement.
 */
class NoActiveEntitlementsException(
    override val message: String,
) : AppStateException(message) {
    override fun toString(): String = "NoActiveEntitlements(message=$message)"
}
