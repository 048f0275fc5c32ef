@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/**
 * Text with "read more" past [maxLines] in compiled call form (text, modifier, …, maxLines, …,
 * composer, changed, changed1, defaults): the details list's name for searchBar, which draws it.
 */
object InvokeProcessing {
    @JvmStatic
    fun text(
        text: AnnotatedString, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { searchBar(text, maxLines = maxLines) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
