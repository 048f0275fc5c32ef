// Stands in for the made-up name `node.NodeSetters`: androidx.compose.ui.node.ComposeUiNode.Companion's
// node constructor and setters (the same values as Z0.j_2).
@file:Suppress("UNCHECKED_CAST")

package node

object NodeSetters {
    @JvmField
    val CONSTRUCTOR: Function0<Any> = Z0.j_2.b as Function0<Any>

    @JvmField
    val SET_MEASURE_POLICY: Function2<*, *, *> = Z0.j_2.f

    @JvmField
    val SET_LOCALS: Function2<*, *, *> = Z0.j_2.e

    @JvmField
    val SET_KEY_HASH: Function2<*, *, *> = Z0.j_2.g

    @JvmField
    val SET_MODIFIER: Function2<*, *, *> = Z0.j_2.d
}
