// Stands in for the made-up names in `app.lambda2` of ComposeUiNode.Companion's node constructor and setters
// (node.ComposeNodeFactory), as app/ui2/PaddedItemsContent.kt names them; ComposeUiNode is internal in Kotlin, so
// the node is typed Any here.
@file:Suppress("UNCHECKED_CAST")

package app.lambda2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias NodeConstructor = Function0<Any>

typealias NodeSetter = Function2<Any?, Int, Unit>

object NodeUpdaters {
    val Constructor: NodeConstructor = node.ComposeNodeFactory.Constructor as NodeConstructor
    val SetMeasurePolicy = node.ComposeNodeFactory.SetMeasurePolicy as Function2<Any?, MeasurePolicy, Unit>
    val SetCompositionLocalMap = node.ComposeNodeFactory.SetCompositionLocalMap as Function2<Any?, CompositionLocalMap, Unit>
    val SetCompositeKeyHash: NodeSetter = node.ComposeNodeFactory.SetCompositeKeyHash as NodeSetter
    val SetModifier = node.ComposeNodeFactory.SetModifier as Function2<Any?, Modifier, Unit>
}
