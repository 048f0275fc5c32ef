// Stands in for the minified Compose UI name `androidx.compose.ui.draw.a_2`: c = Modifier.drawWithContent(onDraw).
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
