package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** A picture loaded from [model] (a url or file) by Coil 3, cropped to fill [modifier]'s bounds. */
@Composable
fun ImageContent(model: Any, modifier: Modifier) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
