package base

/** The view models' base under SearchViewModel's name for it: AndroidX's ViewModel (viewModelScope). */
typealias CoroutineScopeHolder = androidx.lifecycle.ViewModel
