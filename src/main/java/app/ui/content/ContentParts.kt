@file:Suppress("UNCHECKED_CAST")

package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import billing.SubscriptionState
import com.cyralor.app.MainViewModel
import com.cyralor.app.R
import com.cyralor.app.ui.subscription.SubscriptionComposables
import com.cyralor.app.ui.subscription.showFormattedText

/**
 * A composable part of a page by kind, written from ContentSlots kind 3's call (the first commit lacks the class):
 * kind 13 is the subscription page's offer section, the offer's price as the paywall titles it and its Subscribe
 * button (its label SubscriptionComposables' lambda 7), which hands [onResult] the offer.
 */
class ContentParts(
    private val state: SubscriptionState,
    private val onResult: (Any?) -> Unit,
    private val mainViewModel: MainViewModel,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        check(kind == 13) { "kind $kind" }
        val offer = state.offer ?: return
        val body: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                showFormattedText(R.string.paywall_price_title, offer.price)
                Button(
                    onClick = { onResult(offer) },
                    modifier = Modifier.fillMaxWidth(),
                    content = v0.asComposable(SubscriptionComposables.lambda7),
                )
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
