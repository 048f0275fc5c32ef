package app.ui.reviews

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The "Write a Review" button of a trail's reviews; a tap runs [onClick]. */
@Composable
fun WriteReviewButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { Text("Write a Review") }
}
