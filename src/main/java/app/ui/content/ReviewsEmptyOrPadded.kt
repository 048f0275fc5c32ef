/*
 * Lazy-list item that offers a write-review button in one of two layouts chosen by kind. Kind 0
 * centers the button across the full width. Any other kind shows a centered message above the
 * button, in a column that fills half of the parent list's height.
 */
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.actions.TrailEventAction
import app.ui.reviews.WriteReviewButton

class ReviewsEmptyOrPadded(
    val onWriteReview: TrailEventAction,
    val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // fillParentMaxHeight exists only on LazyItemScope, so the else branch must enter
        // with(scope). The 0.5f fraction gives the column half the list viewport's height, keeping
        // the empty message near the middle of the sheet.
        when (kind) {
            0 -> Box(modifier = Modifier.fillMaxWidth()) {
                WriteReviewButton(Modifier.align(Alignment.Center), onWriteReview)
            }
            else -> Column(
                modifier = with(scope) { Modifier.fillMaxWidth().fillParentMaxHeight(0.5f) },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("No reviews available", textAlign = TextAlign.Center)
                WriteReviewButton(onClick = onWriteReview)
            }
        }
    }
}
