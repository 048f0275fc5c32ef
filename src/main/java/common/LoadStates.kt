package common

import state.LoadState
import state.Loaded

/** The loaded value, or null while loading or failed. */
fun <T> LoadState<T>.getOrNull(): T? = (this as? Loaded<T>)?.value

/** The loaded value through [transform]; loading and failed states stay as they are. */
fun <T, R> LoadState<T>.mapValue(transform: (T) -> R): LoadState<R> = when (this) {
    is Loaded -> Loaded(transform(value))
    is state.Loading -> state.Loading
    is state.Failed -> this
}
