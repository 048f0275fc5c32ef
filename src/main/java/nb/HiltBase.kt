package nb

/**
 * The view models' base under WelcomeHiltBase's name for it: AndroidX's ViewModel (WelcomeHiltBase, a
 * view model with no members of its own, is held by WelcomeStateHolder like the other view model holders).
 */
typealias HiltBase = androidx.lifecycle.ViewModel
