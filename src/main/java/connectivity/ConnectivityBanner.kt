package connectivity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.subscription.LocalIsPremium

/**
 * MainActivity's plan scope (MainContentLambda id 1; the compiled ComposeLambda names it ComposeToggle.Content):
 * [content], under which LocalIsPremium reads [subscribed], the view model's subscription state (whether the
 * user has the paid plan). The first commit's callers pass the composer before the content (compiled order).
 */
object ConnectivityBanner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(changed: Int, composer: Composer, content: ComposableLambda, subscribed: Boolean) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(LocalIsPremium provides subscribed) { content.invoke(currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
