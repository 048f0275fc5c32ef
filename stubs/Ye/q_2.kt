@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Stands in for the minified kotlinx.coroutines name `Ye.q_2`: kotlinx.coroutines.internal.ScopeCoroutine.
package Ye

typealias q_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
