@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.util

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The count badge of a section header (e.g. the unread comments of a list) in compiled call form. */
fun RatingRow(count: Int, changed: Int, composer: Composer) {
	val body: @Composable () -> Unit = { Badge { Text(count.toString()) } }
	(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
