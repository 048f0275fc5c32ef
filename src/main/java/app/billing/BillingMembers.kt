package app.billing

import app.map.layers.SecureSessionStore
import app.trail.Difficulty
import app.trail.Trail

/** The encrypted preferences of the session store, as HelpCategoriesLoader names them. */
val SecureSessionStore.sharedPreferences
    get() = prefs

/** A route's difficulty text, as the search results name it. */
val Difficulty.label: String
    get() = value

/** The trail's route description, as the offline search results name it. */
val Trail.description: String
    get() = routeDescription
