/*
 * Adapts group rendering to a function of a LazyListScope and its items. Index 0 draws each item
 * as HomeGroupRow and any other index draws it as HomeGroupCard. Both paths go through
 * homeGroupItems with the same expanded flag and handler.
 */
package com.cyralor.app.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import components.homeGroupItems
import app.navigation.ActionAdapter as NavAction

internal class HomeGroupLambda(private val expanded: Boolean, private val handler : NavAction, private val index: Int) :
    (LazyListScope, List<Any?>) -> Unit {
    override fun invoke(group: LazyListScope, items: List<Any?>) {
        when (index) {
            0 -> {
                group.homeGroupItems(items, expanded) { item -> HomeGroupRow(item, expanded, handler) }
            }
            else -> {
                group.homeGroupItems(items, expanded) { item -> HomeGroupCard(item, expanded, handler) }
            }
        }
    }
}
