/*
 * Shows the fixed title "Reviews" in the theme's titleMedium style.
 */
package app.reviews

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The "Reviews" title above a trail's review list. */
@Composable
fun ReviewsHeader(modifier: Modifier?) {
	// A null modifier falls back to the empty Modifier, so the 8 dp vertical padding is always
	// applied.
	Text("Reviews", (modifier ?: Modifier).padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
}
