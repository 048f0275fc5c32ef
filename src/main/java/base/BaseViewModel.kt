package base

/** The view models' base: AndroidX's ViewModel (viewModelScope, addCloseable, onCleared). */
typealias BaseViewModel = androidx.lifecycle.ViewModel
