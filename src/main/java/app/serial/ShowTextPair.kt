package app.serial

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A title over its description, as the map style cards and the upgrade prompt show them. */
@Composable
fun ShowTextPair(title: String, description: String) {
	Column {
		Text(title, style = MaterialTheme.typography.titleSmall)
		Text(description, style = MaterialTheme.typography.bodySmall)
	}
}
