package membership

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyralor.app.ui.subscription.PlansContent

/**
 * The All-Access member features next to the free ones (the subscription screen's plans table),
 * shown in a home card. A null modifier means the default one.
 */
@Composable
fun MemberFeaturesContent(modifier: Modifier?) {
    PlansContent(modifier ?: Modifier)
}
