// Stands in for the made-up name `app.ui.node.Spacer` (an inlined layout's node, app/ui/compose/ContentLambda.kt):
// ComposeUiNode.Companion's constructor and setters (node.ComposeNodeFactory) under the names the file gives them.
@file:Suppress("UNCHECKED_CAST")

package app.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Spacer {
    val create = node.ComposeNodeFactory.Constructor as Function0<Any>
    val setPolicy = node.ComposeNodeFactory.SetMeasurePolicy as Function2<Any?, MeasurePolicy, Unit>
    val setMeasurer = node.ComposeNodeFactory.SetCompositionLocalMap as Function2<Any?, CompositionLocalMap, Unit>
    val setKeyHash = node.ComposeNodeFactory.SetCompositeKeyHash as Function2<Any?, Int, Unit>
    val setModifier = node.ComposeNodeFactory.SetModifier as Function2<Any?, Modifier, Unit>
}
