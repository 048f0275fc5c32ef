package app.callback

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

/** Draws with one of the merged lambdas of this package as the content-drawing block. */
fun CacheDrawScope.onDrawWithContent(block: (Any?) -> Any?): DrawResult = onDrawWithContent { block(this) }
