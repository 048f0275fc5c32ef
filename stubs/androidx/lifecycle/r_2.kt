// Stands in for the minified names `androidx.lifecycle.r_2` = Lifecycle and `q_2` = Lifecycle.State (served);
// their members under the minified names (b = currentState, a = isAtLeast) are in
// stubs/app/compat/android/DispatchRunnableMembers.kt.
package androidx.lifecycle

typealias r_2 = Lifecycle

typealias q_2 = Lifecycle.State
