// Stand-in for maplibre-navigation-android's MapboxNavigationOptions (not served): the engine's
// options, built with their defaults.
package routing

class NavigationOptions private constructor() {
    class Builder internal constructor() {
        fun build(): NavigationOptions = NavigationOptions()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
