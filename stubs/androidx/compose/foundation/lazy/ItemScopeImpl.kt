@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

// Stands in for the minified Compose foundation (1.7.6) name `androidx.compose.foundation.lazy.a_2()` where
// app/serial/AppHelpers.kt's LazyList (a copy of LazyListKt.LazyList) builds the list's item scope: a new
// LazyItemScopeImpl (internal: handed out as the public LazyItemScope), its fields `a`/`b` = maxWidthState/
// maxHeightState (private: set by reflection).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.MutableIntState

fun a_2(): LazyItemScope = LazyItemScopeImpl()

private fun field(name: String) =
    LazyItemScopeImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

var LazyItemScope.a: MutableIntState
    get() = field("maxWidthState").get(this) as MutableIntState
    set(value) = field("maxWidthState").set(this, value)

var LazyItemScope.b: MutableIntState
    get() = field("maxHeightState").get(this) as MutableIntState
    set(value) = field("maxHeightState").set(this, value)
