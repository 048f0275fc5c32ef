package nb

/** The view models' base under SubscriptionViewModel's name for it: AndroidX's ViewModel (viewModelScope). */
typealias CoroutineScopeHolder = androidx.lifecycle.ViewModel
