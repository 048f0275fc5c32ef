/*
 * ContentLambda is three-argument composable content that runs one of three bodies chosen by kind.
 * Kind 0 takes a LookaheadScope and remembers a composition scope, a ContentState and three
 * lambdas over that state. It passes the state, plus a value built from two of those lambdas, to
 * content.invokeContent, and registers the third through a disposable effect. Kind 1 takes an
 * AnimatedVisibilityScope and emits one Spacer node whose modifier clears semantics, then shows a
 * SpacerBox and the content inside it. Any other kind takes a LazyItemScope and runs content
 * unless the composer may skip the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.ui.compose

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement
import app.compose.ComposeFunction3
import androidx.compose.foundation.layout.Arrangement
import app.ui.foundation.BoxLayout
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.foundation.SpacerBox
import app.ui.keys.KeyHashUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.LookaheadScope
import app.ui.material.Dimens
import app.ui.material.EmptySemantics
import app.runner.Alignment
import app.runner.ModifierCompanion
import app.runner.ModifierMaterializer
import app.ui.node.Spacer
import app.ui.remember.RememberHelper
import app.ui.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.ui.runtime.CompositionScopeHolder
import app.ui.runtime.RememberSentinel
import app.ui.semantics.IdCounter
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedVisibilityScope

@Suppress("UNCHECKED_CAST")
class ContentLambda(
    private val content: ComposableLambda,
    private val kind: Int
) : Lambda<Any?>(3), ComposeFunction3 {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val companion = ModifierCompanion
        val c = content
        when (kind) {
            0 -> {
                val layoutScope = arg1 as LookaheadScope
                val composer = arg2 as Composer
                (arg3 as Number).toInt()
                // Each rememberedValue call reads the next remembered slot in order. The sequence
                // here (scope holder, state, measure lambda, draw lambda, dispose lambda) must
                // stay the same on every composition, or stored values would be read from the
                // wrong slots and the casts would fail.
                val cached = composer.rememberedValue()
                val empty = RememberSentinel.empty
                // On first composition the sentinel comes back, so a scope on
                // EmptyCoroutineContext is created and remembered. Later passes reuse the stored
                // holder and read its scope.
                val scope = ((if (cached === empty) RememberHelper.remember(ComposeUtils.createCompositionScope(EmptyCoroutineContext, composer), composer) else cached) as CompositionScopeHolder).scope
                var stateValue = composer.rememberedValue()
                if (stateValue === empty) {
                    // ContentState is built once with the layoutScope and scope of the first
                    // composition. Later compositions reuse it even if arg1 changes.
                    stateValue = ContentState(layoutScope, scope)
                    composer.updateRememberedValue(stateValue)
                }
                val state = stateValue as ContentState
                var measureValue = composer.rememberedValue()
                if (measureValue === empty) {
                    measureValue = MeasureLambda(state, 2)
                    composer.updateRememberedValue(measureValue)
                }
                val layoutModifier = androidx.compose.ui.layout.a_2.b(companion, measureValue as ComposeFunction3)
                var drawValue = composer.rememberedValue()
                if (drawValue === empty) {
                    // StateLambda is remembered twice over the same state, with kind 1 here and
                    // kind 2 for the dispose callback below.
                    drawValue = StateLambda(state, 1)
                    composer.updateRememberedValue(drawValue)
                }
                c.invokeContent(state, androidx.compose.ui.draw.a_2.c(layoutModifier, drawValue as Function1<Any?, Unit>), composer, 6)
                val unit = Unit
                var disposeValue = composer.rememberedValue()
                if (disposeValue === empty) {
                    disposeValue = StateLambda(state, 2)
                    composer.updateRememberedValue(disposeValue)
                }
                // The key is the constant Unit, so it is the same on every composition and the
                // remembered dispose lambda is reused.
                ComposeUtils.disposableEffect(unit, disposeValue as Function1<Any?, Unit>, composer)
                return unit
            }
            1 -> {
                val contentScope = arg1 as AnimatedVisibilityScope
                val arg2Composer = arg2 as Composer
                (arg3 as Number).toInt()
                val clear = EmptySemantics.block
                val idCounter = IdCounter.next
                val element = ClearAndSetSemanticsElement(clear)
                val policy = BoxLayout.rememberBox(Arrangement.start, Alignment.TopStart, arg2Composer, 0)
                // The composite key hash and local measurer are read before the node starts, so
                // they describe the group this node is emitted in.
                val groupId = arg2Composer.currentCompositeKeyHash
                val measurer = arg2Composer.currentMeasurer()
                val modifier = ModifierMaterializer.materialize(element, arg2Composer)
                val factory = Spacer.create
                // emits the layout node, then applies its policy, locals, key hash and modifier
                arg2Composer.startNode()
                // A node is created only while the composer is inserting. On recomposition the
                // existing node is reused and only its properties are set.
                if (arg2Composer.inserting) {
                    arg2Composer.createNode(factory)
                } else {
                    arg2Composer.useNode()
                }
                ComposeUtils.set(policy, Spacer.setPolicy, arg2Composer)
                ComposeUtils.set(measurer, Spacer.setMeasurer, arg2Composer)
                val keyHashSetter = Spacer.setKeyHash
                // The key hash is written on insertion, or when the remembered value differs from
                // groupId. Otherwise the update is skipped.
                if (arg2Composer.inserting || arg2Composer.rememberedValue() != groupId) {
                    KeyHashUpdater.update(groupId, arg2Composer, groupId, keyHashSetter)
                }
                ComposeUtils.set(modifier, Spacer.setModifier, arg2Composer)
                SpacerBox.show(androidx.compose.foundation.layout.c_2.q(companion, Dimens.gap), arg2Composer)
                c.invoke(arg2Composer, 0)
                // Closes the node opened by startNode, so the SpacerBox and content emitted in
                // between belong to it.
                arg2Composer.endNode(true)
                return Unit
            }
            else -> {
                val itemScope = arg1 as LazyItemScope
                val composerState = arg2 as Composer
                // Masking with 0x11 gives 16 only when bit 4 is set and bit 0 is clear. Flags of
                // 16 or 18 give 16, while 17 gives 17. Only in that case, and only if the composer
                // is skipping, is the group skipped instead of running content.
                if (((arg3 as Number).toInt() and 0x11) == 16 && composerState.skipping) {
                    composerState.skipToGroupEnd()
                } else {
                    c.invoke(composerState, 0)
                }
                return Unit
            }
        }
    }
}
