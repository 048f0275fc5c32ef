// The turn-by-turn navigation's event listener as the car screens name it (app.navigation4.NavigationLogger
// implements it; the navigation hands it whether navigation is running).
package app.navigation

interface NavigationListener {
    fun onNavigationEvent(active: Boolean)
}
