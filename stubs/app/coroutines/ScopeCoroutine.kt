// Stands in for the made-up name `app.coroutines.ScopeCoroutine`: kotlinx-coroutines' ScopeCoroutine (the
// coroutine of coroutineScope {}; internal to the library, as its makeCompletingOnce that UiHelpers calls).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.coroutines

typealias ScopeCoroutine = kotlinx.coroutines.internal.ScopeCoroutine<Any?>
