package app.state

/** The view models' base (FolderViewModel's name for it): AndroidX's ViewModel. */
typealias BaseViewModel = androidx.lifecycle.ViewModel
