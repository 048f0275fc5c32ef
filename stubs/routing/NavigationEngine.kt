// Stand-in for maplibre-navigation-android's MapboxNavigation (the turn-by-turn engine; the library
// is not served) under the renamer's name, with the members the car screens call: it is set up with
// an application context, options and a location engine, initialized, and navigation runs between
// start and stopNavigation.
package routing

import android.content.Context

class NavigationEngine {
    var locationEngine: Any? = null
    var applicationContext: Context? = null
    var options: NavigationOptions? = null

    /** Whether initialize ran and stopNavigation has not ended the session since. */
    var isRunning: Boolean = false
        private set

    fun initialize() {
        requireNotNull(applicationContext) { "Non-null application context required." }
        if (options == null) options = NavigationOptions.builder().build()
        isRunning = true
    }

    fun stopNavigation() {
        isRunning = false
    }
}
