package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.cyralor.app.ui.subscription.AnimatedBadge

/**
 * The badge animation SubscriptionLambda kind 0 restarts. The first commit lacks it; its one call gives it
 * the arguments of the subscription screen's AnimatedBadge (kind 1) in the same order, so it is drawn as
 * that badge: the content faded in while [visible].
 */
object BadgeAnimation {
    @JvmStatic
    fun show(changed: Int, composer: Composer, content: ComposableLambda, visible: Boolean) =
        AnimatedBadge(changed, composer, content, visible)
}
