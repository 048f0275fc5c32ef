// Stands in for the minified Compose UI name `g1.l_2`: androidx.compose.ui.semantics.SemanticsModifierKt;
// `a(modifier, mergeDescendants, properties)` = Modifier.semantics(mergeDescendants, properties), as
// app/ui2/SearchBarContentLambda.java calls it.
package g1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
