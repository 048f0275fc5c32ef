package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import io.ktor.http.ParametersBuilderImpl

object UiHelpers {
    /** A fresh builder for parsed query parameters. */
    @JvmStatic
    fun newParametersBuilder(): ParametersBuilderImpl = ParametersBuilderImpl()

    /** An image loaded from url, cropped to fill the modifier's bounds. */
    @Composable
    @JvmStatic
    fun RemoteImage(url: String, modifier: Modifier) {
        AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }
}
