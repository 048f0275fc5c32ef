package app.ui.events

/** The trail details list's chip-tap forwarder: ActionAdapter kind 1 hands an AttributeAction to the list's onEvent. */
typealias EventForwarder = app.navigation.ActionAdapter
