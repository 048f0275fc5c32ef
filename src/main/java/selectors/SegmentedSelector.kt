@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(ExperimentalMaterial3Api::class)

package selectors

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A row of segmented buttons, one per label, in compiled call form (composer, changed flags). */
object SegmentedSelector {
	/** Shows [labels] with [selectedIndex] checked; a click hands the clicked index to [onSelect]. */
	@JvmStatic
	fun selector(
		labels: List<String>, selectedIndex: Int, modifier: Modifier?, extra: Any?,
		onSelect: Function1<*, *>, composer: Composer, changed: Int,
	) {
		val select = onSelect as Function1<Int, Any?>
		val body: @Composable () -> Unit = {
			SingleChoiceSegmentedButtonRow(modifier ?: Modifier) {
				labels.forEachIndexed { index, label ->
					SegmentedButton(
						selected = index == selectedIndex,
						onClick = { select(index) },
						shape = SegmentedButtonDefaults.itemShape(index, labels.size),
					) { Text(label) }
				}
			}
		}
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
