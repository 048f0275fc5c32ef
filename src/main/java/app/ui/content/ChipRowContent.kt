/*
 * Renders one of two composable row bodies for a trail, chosen by mode: mode 0 shows the trail's
 * category chips through CategoryChips, and any other mode shows one LabeledValue chip per tag.
 * Invoke casts its three arguments to a scope, the Composer and the changed flags, then either
 * skips the body or draws it. A tag's click callback is wrapped in a DeferredAction that is
 * remembered together with navigation.
 */
package app.ui.content

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import app.common.AppUtils as EventUtils
import app.compose.ComposeFunction3
import app.dialog.DeferredAction
import app.navigation.ActionAdapter
import app.trail.TrailDetails

/**
 * mode picks the branch in invoke: 0 draws the category chips and every other value draws the tag
 * chips; navigation may be null and is forwarded as is.
 */
class ChipRowContent(
    val item: TrailDetails,
    val navigation: ActionAdapter?,
    val mode: Int,
) : ComposeFunction3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked bits equal 16 and the composer reports
                // it may skip; e.g. changed 16 gives 16 and 0x11 = 16, while changed 17 gives 17,
                // so the body runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    EventUtils.CategoryChips(
                        item,
                        null,
                        navigation = navigation,
                        composer = composer,
                        0,
                    )
                }
            }

            else -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty tag list emits nothing; each tag's replace group is started and
                    // ended within the same iteration whichever click branch runs, so the group
                    // stack stays balanced.
                    item.tags.forEach { labeled ->
                        composer.startReplaceGroup(-687714220)
                        val onClick = labeled.onClick
                        // A tag without onClick gets a null handler, and no remembered slot is
                        // created for it.
                        val handler: (() -> Unit)? = if (onClick == null) {
                            null
                        } else {
                            composer.startReplaceGroup(1624000367)
                            // Reuse the remembered action unless the navigation or the click callback changed.
                            val invalid = composer.changed(navigation) or composer.changed(onClick)
                            var action = composer.rememberedValue()
                            // Composer.Empty means nothing has been remembered in this group yet,
                            // as on first composition.
                            if (invalid || action == Composer.Empty) {
                                action = DeferredAction(6, navigation, onClick)
                                composer.updateRememberedValue(action)
                            }
                            composer.endReplaceGroup()
                            action as () -> Unit
                        }
                        composer.endReplaceGroup()
                        EventUtils.LabeledValue(
                            label = labeled.label,
                            value = labeled.value,
                            color = labeled.color,
                            null,
                            onClick = handler,
                            composer = composer,
                            0,
                            8,
                        )
                    }
                }
            }
        }
        return Unit
    }
}

// Compiled-form calls made above on EventUtils (AppUtils, which holds these chips) under other names:
// `CategoryChips(item, modifier, navigation, composer, changed)` is AppUtils.RouteIconButton (the trail's
// attribute chips) and `LabeledValue(label, value, color, modifier, onClick, composer, changed, defaults)` is
// AppUtils.LabeledValueChip (bit 3 of defaults: the default modifier).

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EventUtils.CategoryChips(
    item: TrailDetails, modifier: androidx.compose.ui.Modifier?, navigation: ActionAdapter?, composer: Composer, changed: Int,
) {
    // A null modifier falls back to the plain Modifier; the body is invoked with the given
    // composer and 0, not the incoming changed value.
    val body: @androidx.compose.runtime.Composable () -> Unit = { RouteIconButton(item, modifier ?: androidx.compose.ui.Modifier, navigation) }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EventUtils.LabeledValue(
    label: String, value: String, color: androidx.compose.ui.graphics.Color, modifier: androidx.compose.ui.Modifier?, onClick: (() -> Unit)?, composer: Composer,
    changed: Int, defaults: Int,
) {
    // Bit 8 of defaults or a null modifier selects the plain Modifier; with the 8 passed from the
    // tag row, 8 and 8 = 8, so the default is used even if a modifier were given.
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        LabeledValueChip(label, value, color, if (defaults and 8 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier, onClick)
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
