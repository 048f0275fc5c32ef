package base

import kotlinx.coroutines.flow.Flow

/** The home view model's base: AndroidX's ViewModel plus the one-off effects its screen reacts to. */
abstract class ViewModelBase : BaseViewModel() {
    abstract val effects: Flow<Any>
}
