package billing

/**
 * The billing action a paywall error is kept under ([PurchaseError.action]): Loading, a failed price
 * load, is the paywall's price load ([Action.Init]).
 */
object IapErrorType {
    val Loading: Action2 = Action.Init
}
