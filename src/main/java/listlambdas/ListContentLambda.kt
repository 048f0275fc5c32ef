package listlambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * The option list of a profile field section: one row per option, the option equal to [current] marked
 * selected; a tap hands the option to [onSelect]. [kind] is the merged class's branch.
 */
class ListContentLambda(
    private val options: List<*>,
    private val onSelect: Function1<*, *>,
    private val current: String,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(options.size) { index ->
            val option = options[index]
            val label = option.toString()
            val select = { (onSelect as Function1<Any?, Any?>).invoke(option); Unit }
            ListItem(
                headlineContent = { Text(label) },
                modifier = Modifier.clickable(onClick = select),
                leadingContent = { RadioButton(selected = label == current, onClick = select) },
            )
        }
    }
}
