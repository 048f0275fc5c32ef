// Stands in for the minified merged semantics block `L2.v_2(label, kind)` where M2/k_2.kt builds it: kind 7 sets
// the node's content description to the label.
package L2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class v_2(private val label: String, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
    }
}
