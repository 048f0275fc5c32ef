package app.navigation

import androidx.navigation.NavController

/** What DeferredTask (kind 2) navigates up with when a task ends without a result: its nav controller. */
interface Navigator {
    val controller: NavController
}
