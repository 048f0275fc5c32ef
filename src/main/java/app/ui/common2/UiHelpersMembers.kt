package app.ui.common2

import L2.K_2
import app.navigation.NavigationHelper
import app.trail.Difficulty
import app.trail.SearchEntity

// UiHelpers.kt's names for members of the app's classes.

/** A listing's name is its title. */
internal val SearchEntity.name: String get() = title

/** The town a listing lies near (null when unknown). */
internal val SearchEntity.city: String? get() = nearestTown

/** The region a listing lies in: its state code. */
internal val SearchEntity.country: String get() = stateCode

/** The code of a listing's difficulty tag: its difficulty text. */
internal val SearchEntity.countryCode: String get() = difficulty

/** A difficulty's code is its display text ("Easy" … "Extreme"). */
internal val Difficulty.code: String get() = value

/** The controller the helper navigates with. */
internal val NavigationHelper.navController: K_2 get() = mNavController
