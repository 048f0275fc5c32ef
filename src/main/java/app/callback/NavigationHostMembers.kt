package app.callback

import app.navigation4.LocationState
import app.navigation4.NavigationScreen

/*
 * ActionLambda kind 8 drives the car screen's camera through `controller`: the screen's location
 * component, whose mode updateLocationMode sets from the lock state (LocationState to TRACKING,
 * NavigationStates to TRACKING_GPS, any other to NONE).
 */
val NavigationScreen.controller: NavigationScreen get() = this

fun NavigationScreen.reset() = updateLocationMode()

fun NavigationScreen.update(animate: Boolean, state: LocationState) = updateLocationMode()
