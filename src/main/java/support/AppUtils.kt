package support

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The help centre article page's pieces (FaqContentLambda kind 0): the article's name over its
 * HTML body, which is app.support.AppUtils' HelpHtmlContent.
 */
object AppUtils {
    @Composable
    fun ArticleTitle(title: String) {
        Text(title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleLarge)
    }

    @Composable
    fun ClickableText(text: String, modifier: Modifier) {
        app.support.AppUtils.HelpHtmlContent(text, modifier)
    }
}
