// Stands in for the made-up name `app.node.NodeOps`: ComposeUiNode.Companion's node factory and setters, as
// uinode.NodeOps carries them (`factory` = its nodeFactory).
package app.node

object NodeOps {
    @JvmField
    val factory: Function0<Any> = uinode.NodeOps.nodeFactory

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Unit> = uinode.NodeOps.setMeasurePolicy

    @JvmField
    val setLocalMap: Function2<Any?, Any?, Unit> = uinode.NodeOps.setLocalMap

    @JvmField
    val setKeyHash: Function2<Any?, Any?, Unit> = uinode.NodeOps.setKeyHash

    @JvmField
    val setModifier: Function2<Any?, Any?, Unit> = uinode.NodeOps.setModifier
}
