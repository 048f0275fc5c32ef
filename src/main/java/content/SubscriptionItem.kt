package content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model2.SubscriptionResponse
import app.util5.AppHelpers

/** The subscription card at the end of the profile section; a click is passed to onAction. */
@Composable
fun SubscriptionItem(subscription: SubscriptionResponse?, onAction: (Any?) -> Unit) {
    AppHelpers.ProfileStatusCard(subscription, onAction, currentComposer, 0)
}
