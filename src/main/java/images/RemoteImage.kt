package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** An image loaded from [url] (Coil), decorative, scaled by [contentScale] into the modifier's bounds. */
@Composable
fun RemoteImage(url: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
}

/** An image loaded from [url] (Coil) with its [description] for accessibility. */
@Composable
fun RemoteImage(url: String, description: String?, modifier: Modifier) {
    AsyncImage(model = url, contentDescription = description, modifier = modifier)
}
