/*
 * WrapperLambda stores the arguments of one of four composable calls and replays them when invoked
 * with a Composer. Each constructor fixes kind and spreads its arguments over the shared fields
 * first, second, third, extra, modifier and enabled, whose meaning depends on kind. Kind 0
 * forwards to androidx.compose.animation.a_2.b, kind 1 to ClickableHelper.run, kind 2 to
 * OptionRow.show and kind 3 to ContentLayout.show. invoke casts each field back to the type its
 * constructor stored, so a field's contents must match the kind that reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import app.compose.ComposeFunction3
import app.ui.graphics.ClickableHelper
import androidx.compose.ui.graphics.Shape
import app.ui.interaction.InteractionState
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.material.ContentLayout
import androidx.compose.material3.IconButtonColors
import app.runner.Modifier
import app.ui.option.OptionHandle
import app.ui.option.OptionRow
import app.ui.option.OptionState
import app.ui.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.cyralor.app.ui.folder.comments.CommentComposables
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

class WrapperLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Kind is set only by the constructors, to 0 for the transition form, 1 for the OptionHandle
     * form, 2 for the label and OptionState form, and 3 for the Shape and colors form.
     */
    private val kind: Int
    private val modifier: Modifier
    private val enabled: Boolean
    private val extra: Any?
    private val changed: Int
    /**
     * This field holds the EnterTransition for kind 0, the OptionHandle for kind 1, the
     * OptionState for kind 2 and the click function for kind 3.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(
        handle: OptionHandle,
        function: Function0<*>,
        interaction: InteractionState,
        modifier: Modifier,
        enabled: Boolean,
        content: ComposableLambda,
        changed: Int
    ) : super(2) {
        this.kind = 1
        this.first = handle
        this.second = function
        this.extra = interaction
        this.modifier = modifier
        this.enabled = enabled
        this.third = content
        this.changed = changed
    }

    constructor(
        label: String,
        enabled: Boolean,
        state: OptionState,
        modifier: Modifier,
        function3: ComposeFunction3,
        function: Function0<*>,
        changed: Int
    ) : super(2) {
        this.kind = 2
        this.extra = label
        this.enabled = enabled
        this.first = state
        this.modifier = modifier
        this.second = function3
        // Requires the function to be a kotlin.jvm.internal.Lambda instance. Any other Function0
        // makes this cast throw at construction.
        this.third = function as Lambda<*>
        this.changed = changed
    }

    constructor(
        function: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: IconButtonColors,
        style: MutableInteractionSource,
        changed: Int
    ) : super(2) {
        this.kind = 3
        val commentContent = CommentComposables.sendComposable
        this.first = function
        this.modifier = modifier
        this.enabled = enabled
        this.second = shape
        this.extra = colors
        this.third = style
        this.changed = changed
    }

    constructor(
        enabled: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String,
        content: ComposableLambda,
        changed: Int
    ) : super(2) {
        this.kind = 0
        this.enabled = enabled
        this.modifier = modifier
        this.first = enter
        this.second = exit
        this.extra = label
        this.third = content
        this.changed = changed
    }

    override fun invoke(composer: Composer, arg: Int) {
        val c = changed
        when (kind) {
            0 -> {
                val modifier = modifier
                val mask = ComposeUtils.changedAll(c or 1)
                androidx.compose.animation.a_2.b(enabled, modifier, first as EnterTransition, second as ExitTransition, extra as String, third as ComposableLambda, composer, mask)
            }
            1 -> {
                val modifier = modifier
                val mask = ComposeUtils.changedAll(c or 1)
                ClickableHelper.run(first as OptionHandle, second as Function0<*>, extra as InteractionState, modifier, enabled, third as ComposableLambda, composer, mask)
            }
            2 -> {
                val modifier = modifier
                val mask = ComposeUtils.changedAll(c or 1)
                val callback = third as Lambda<*>
                // The label stored in extra, the state in first and the ComposeFunction3 in second
                // are cast back in the order OptionRow.show takes them.
                OptionRow.show(extra as String, enabled, first as OptionState, modifier, second as ComposeFunction3, callback as Function0<*>, composer, mask)
            }
            else -> {
                val modifier = modifier
                val mask = ComposeUtils.changedAll(c or 1)
                val commentContent = CommentComposables.sendComposable
                // The else branch is reached for kind 3, since the constructors set kind only to
                // 0, 1, 2 or 3.
                ContentLayout.show(first as Function0<*>, modifier, enabled, second as Shape, extra as IconButtonColors, third as MutableInteractionSource, composer, mask)
            }
        }
    }
}
