// Stands in for the made-up names app/focus/FocusDepthComparator.kt names (Compose UI 1.7's FocusableChildrenComparator):
// `FocusModifier` = the internal LayoutNode, `getModifier()` = a focus target's requireLayoutNode(), a node's
// `getParent()` = parent and `getDepth()` = placeOrder (the order the comparator sorts siblings by).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.lambda2

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

typealias FocusModifier = LayoutNode

fun FocusTargetNode.getModifier(): LayoutNode = requireLayoutNode()

fun LayoutNode.getParent(): LayoutNode? = parent

fun LayoutNode.getDepth(): Int = placeOrder
