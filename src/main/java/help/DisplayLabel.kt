/*
 * One composable that shows a heading string as text, with no click or layout handling.
 */
package help

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A help-centre heading. */
@Composable
fun DisplayLabel(text: String) {
    // The style comes from the surrounding MaterialTheme, so headings follow its typography.
    Text(text = text, style = MaterialTheme.typography.titleMedium)
}
