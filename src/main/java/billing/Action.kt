package billing

/**
 * What the paywall asks its view model to do: load the price (Init), show the loaded price again
 * (Skip), or buy it ([PurchaseAction]).
 */
sealed interface Action : Action2 {

    data object Init : Action

    data object Skip : Action
}
