@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.cyralor.app.R

/**
 * The subscription page's fixed composable contents, by kind, that SubscriptionComposables wraps (its lambdas
 * 1-5 and 7; 6 is IconContent, the close icon). The first commit lacks the bodies; each is written as what the
 * page draws in the slot SubscriptionSlots gives it: the plans table the page's plans section shows (the one
 * slot that is no button label), the error row's labels (OutlinedButton's two, Button's two, as ContentLambda
 * kind 13 draws them) and the offer section's Subscribe (ContentParts).
 */
class SubscriptionSingletons private constructor(private val kind: Int) :
    Function2<Composer, Int, Unit>, Function3<RowScope, Composer, Int, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {

    /** The arity a Kotlin function-type cast asks for (ComposableLambdaImpl's): the plans section 2, a label 3. */
    override val arity: Int get() = if (kind == 0) 2 else 3

    /** The plans section's content (kind 0). */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            PlansContent(androidx.compose.ui.Modifier, composer, 0)
        }
    }

    /** A button's label (kinds 1-5). */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val body: @Composable () -> Unit = {
                when (kind) {
                    1 -> Text("Other options")
                    2 -> Text("Try again")
                    3 -> Text("Back")
                    4 -> Text("Close")
                    else -> Text(stringResource(R.string.button_label_subscribe))
                }
            }
            (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
    }

    companion object {
        @JvmField
        val overlayLambda = SubscriptionSingletons(0)

        /** After a cancelled purchase: the sign-up options page. */
        @JvmField
        val textButtonLambdaA = SubscriptionSingletons(1)

        /** Any other error: run the failed action again. */
        @JvmField
        val textButtonLambdaB = SubscriptionSingletons(2)

        /** With a price loaded: back to the offer. */
        @JvmField
        val buttonLambdaA = SubscriptionSingletons(3)

        /** Without a price: close the paywall. */
        @JvmField
        val buttonLambdaB = SubscriptionSingletons(4)

        @JvmField
        val buttonLambdaC = SubscriptionSingletons(5)
    }
}
