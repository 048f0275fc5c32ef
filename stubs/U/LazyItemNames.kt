@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

// Stands in for minified Compose foundation (1.7.6) lazy-layout names: `U.M_2` = LazyLayoutItemContentFactory,
// `U.O_2` = LazyLayoutItemProvider, `U.L_2` = the factory's cached item
// content (private: `a` its key, `c` its index, read and written reflectively), `U.Q_2(factory, scope)` =
// LazyLayoutMeasureScopeImpl, `U.f0` = LazySaveableStateHolder (WrappedHolderSlot: the slot of its wrapped holder).
package U

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.SubcomposeMeasureScope

typealias M_2 = LazyLayoutItemContentFactory

typealias O_2 = LazyLayoutItemProvider

typealias f0 = LazySaveableStateHolder

fun Q_2(factory: LazyLayoutItemContentFactory, scope: SubcomposeMeasureScope): LazyLayoutMeasureScopeImpl =
    LazyLayoutMeasureScopeImpl(factory, scope)

/** The factory's cached content of one item, over the library's private CachedItemContent. */
class L_2(private val content: Any) {
    private fun field(name: String) = content.javaClass.getDeclaredField(name).also { it.isAccessible = true }

    val a: Any? get() = field("key").get(content)

    var c: Int
        get() = field("index").getInt(content)
        set(value) = field("index").setInt(content, value)

    /** Drops the cached composable content (the item's DisposableEffect does this on dispose). */
    fun clearContent() = field("_content").set(content, null)
}

/** The wrapped-holder slot of a LazySaveableStateHolder. */
class WrappedHolderSlot(private val holder: LazySaveableStateHolder) {
    fun setValue(value: Any?) {
        holder.wrappedHolder = value as SaveableStateHolder?
    }
}
