@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Stands in for the reorderable-list library's drag-target filter under the minified name
// `com.cyralor.app.ui.offline.upgrade.j_2(draggingItem, 10)`: the library's own onDrag lambda, reached by
// reflection as it is private to sh.calvin.reorderable.
package com.cyralor.app.ui.offline.upgrade

import sh.calvin.reorderable.LazyCollectionItemInfo

fun j_2(draggingItem: LazyCollectionItemInfo<*>, @Suppress("UNUSED_PARAMETER") id: Int): (LazyCollectionItemInfo<*>) -> Boolean {
    val type = Class.forName("sh.calvin.reorderable.ReorderableLazyCollectionState\$onDrag\$targetItem\$1")
    val constructor = type.declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(draggingItem) as (LazyCollectionItemInfo<*>) -> Boolean
}
