package base

/**
 * The view models' base under ProfileScreen's name for it: AndroidX's ViewModel (ProfileScreen, a view
 * model with no members of its own, is held by ProfileActionHolder like the other view model holders).
 */
typealias BaseScreen = androidx.lifecycle.ViewModel
