package app.state

/** A read-only Compose state of any value (ScreenLambda kind 7 hands it on to HomeScreenContent as its State). */
typealias ScreenState = androidx.compose.runtime.State<*>
