/*
 * Acts as a single composable lambda whose branch is chosen by mode. Mode 0 reads the image error
 * state from a composition local and draws its content inside a box scope, skipping that work when
 * the composer allows. Every other mode remembers an int state and a reporter built on it. It then
 * turns that state, divided by the current density, into padding and chains padding and window
 * insets steps onto the given modifier, returning the result.
 */
package app.ui2

import app.format.StringFormat
import app.function.ComposeFunction3
import androidx.compose.foundation.layout.BoxScope
import app.layout.InsetsDefaults
import androidx.compose.foundation.layout.PaddingValues
import app.layout.WindowInsetsFactory
import androidx.compose.foundation.layout.WindowInsets
import app.padding.PaddingModifierFactory
import app.platform.CompositionLocals
import app.platform.InspectorInfoNone
import app.runner.Modifier
import app.runner.ModifierMaterializer
import app.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.runtime.Composers
import app.runtime.EmptyValue
import androidx.compose.runtime.MutableIntState
import app.ui.content.OffsetReporter
import app.ui.graphics.ImageErrorLocal
import app.ui.graphics.ImageErrorState
import androidx.compose.ui.unit.Density
import app.util2.AppUtilsCalls as AppUtils

// Mode 0 shows the image error content; any other mode builds a modifier padded by a remembered int state
class ModeSwitchLambda(
    val modifier: Modifier,
    val mode: Int
) : ComposeFunction3<Any, Composer, Int, Any> {
    override operator fun invoke(receiver: Any, composer: Composer, changedFlags: Int): Any =
        when (mode) {
            0 -> {
                // Throws ClassCastException if mode 0 is given a receiver that is not a
                // BoxScope.
                receiver as BoxScope
                // Mask 17 keeps bits 0 and 4. Only a masked value of exactly 16 with a skipping
                // composer skips. For example, flags 16 can skip, while flags 17 or 0 always
                // recompose.
                if ((changedFlags and 17) != 16 || !composer.skipping) {
                    val imageErrorContext =
                        (composer.consume(ImageErrorLocal.local) as ImageErrorState).context
                    AppUtils.ImageErrorContent(imageErrorContext, modifier, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Non-zero modes need a Modifier receiver, or the cast throws.
                receiver as Modifier
                // Two nested groups are opened here. The inner one closes after the remembered
                // values and the outer one just before returning, so the start and end calls must
                // stay paired in this order.
                composer.startReplaceGroup(-443607320)
                composer.startReplaceGroup(379391937)
                var stateValue: Any? = composer.rememberedValue()
                val empty: EmptyValue = Composers.Empty
                // On first composition the slot holds the empty marker, so a state starting at 0
                // is created and stored. Later recompositions get the same instance back.
                if (stateValue == empty) {
                    stateValue = ComposeUtils.mutableIntStateOf(0)
                    composer.updateRememberedValue(stateValue)
                }
                val monotonic: MutableIntState = stateValue as MutableIntState
                // Reads the next remembered slot under its own group key. A new OffsetReporter
                // wrapping the same int state is stored only when that slot is empty.
                var reporterValue: Any? = StringFormat.nextGroupValue(379395313, composer, false)
                if (reporterValue == empty) {
                    reporterValue = OffsetReporter(monotonic, 3)
                    composer.updateRememberedValue(reporterValue)
                }
                val reporter = reporterValue as Function1<*, *>
                composer.end(false)
                // The reporter is applied to the incoming modifier before any padding or insets
                // are added.
                val sizedModifier: Modifier = androidx.compose.ui.layout.a_2.d(modifier, reporter)
                // Example: an int value of 84 at density 2.0 gives 42 for this padding argument.
                // At the initial value 0 the padding is zero.
                val padding: PaddingValues = androidx.compose.foundation.layout.a_2.c(
                    0.0f, 0.0f, 0.0f,
                    monotonic.getIntValue() / (composer.consume(CompositionLocals.LocalDensity) as Density).getDensity(),
                    7
                )
                val insets: WindowInsets = InsetsDefaults.DEFAULT
                val inspectorInfo: InspectorInfoNone = InspectorInfoNone.INSTANCE
                // Padding is chained after the reporter modifier, and the insets step after the
                // padding, both with no inspector info.
                val deviceType: Modifier = ModifierMaterializer.composed(
                    ModifierMaterializer.composed(sizedModifier, inspectorInfo, PaddingModifierFactory(padding, 3)),
                    inspectorInfo,
                    WindowInsetsFactory(3, 3)
                )
                composer.end(false)
                deviceType
            }
        }
}
