package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.UiSupport

/** The loading body FaqContentLambda kind 4 shows on [modifier]: UiSupport's loading indicator. */
object Congestion {
    @Composable
    fun LoadingContent(modifier: Modifier) {
        UiSupport.renderLoadingIndicator(modifier)
    }
}
