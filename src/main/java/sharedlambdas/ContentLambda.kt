package sharedlambdas

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.model2.SubscriptionResponse
import app.util5.AppHelpers

/**
 * Composable content with a receiver scope, chosen by [kind]: 18 is the subscription sheet (the store's
 * confirm dialog for [first], whose Ok closes the sheet flag [second]); 20 is a list row showing the route
 * [second] that runs [first] when tapped.
 */
class ContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 18) {
            val showSheet = second as MutableState<Any?>
            AppHelpers.ConfirmDialog(first as SubscriptionResponse?, { showSheet.value = false }, composer, 0)
            return
        }
        val content: @Composable () -> Unit = {
            val onClick = first as Function0<*>
            ListItem(
                headlineContent = { Text(second as String) },
                modifier = Modifier.clickable { onClick.invoke() },
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
