package app.navigation4

/**
 * ActionLambda kind 8's names: the car map screen that follows its lock mode, and that mode.
 * Its camera controller is in app/callback/NavigationHostMembers.kt.
 */
typealias NavigationHost = NavigationScreen
typealias NavigationState = LocationState
