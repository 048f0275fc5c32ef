// Stands in for the made-up name `node.UiNodeOps`: androidx.compose.ui.node.ComposeUiNode.Companion's
// node constructor and setters (the same values as node.NodeSetters; ComposeUiNode is internal in Kotlin,
// so they are typed loosely).
@file:Suppress("UNCHECKED_CAST")

package node

object UiNodeOps {
    @JvmField
    val constructor: Function0<Any> = NodeSetters.CONSTRUCTOR

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Unit> = NodeSetters.SET_MEASURE_POLICY as Function2<Any?, Any?, Unit>

    @JvmField
    val setLocalMap: Function2<Any?, Any?, Unit> = NodeSetters.SET_LOCALS as Function2<Any?, Any?, Unit>

    @JvmField
    val setKeyHash: Function2<Any?, Any?, Unit> = NodeSetters.SET_KEY_HASH as Function2<Any?, Any?, Unit>

    @JvmField
    val setModifier: Function2<Any?, Any?, Unit> = NodeSetters.SET_MODIFIER as Function2<Any?, Any?, Unit>
}
