/*
 * Supplies the composable bodies behind a press-handling list row and a press-handling modifier,
 * choosing between them by which constructor built the object. In the row form, invoke adapts the
 * stored handler into a remembered one-argument callback and passes it, with the stored trail and
 * styles, to TrailRows.trailRow. In the modifier form, invoke remembers a composition-bound
 * coroutine scope and two mutable states, a pending value and a pressed flag. The same two state
 * objects go to both a disposable effect and a pointer-gesture handler, so both read and write one
 * press state. The modifier returns the incoming Modifier chained with a suspending pointer-input
 * element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import app.ui.runtime.ComposeUtils.disposableEffect as DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.callback.CallbackAdapter
import app.gesture.PressGestureHandler
import app.gesture.PressTarget
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.lambda2.ComposeFunction3
import app.trail.TrailDetails
import app.ui.rows.TrailRows
import app.ui.style.ItemStyle
import com.cyralor.app.ui.folder.access.AccessScreenLambda
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Only the stored kind decides which branch invoke runs, so each field must hold the type its
 * constructor gave it or the casts in invoke throw ClassCastException.
 */
class PressableModifier : ComposeFunction3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as the modifier branch.
     */
    val kind: Int
    /**
     * Declared Any? because the two constructors put different types in source, content and
     * target; invoke casts them back according to kind.
     */
    val source: Any?
    val content: Any?
    val target: Any?
    val enabled: Boolean
    val onClick: Function0<*>
    val handler: Function2<*, *, *>

    /**
     * Builds the row form (kind 0): source is the trail, content and target are item styles, and
     * handler is later wrapped in a CallbackAdapter.
     */
    constructor(
        source: TrailDetails,
        content: ItemStyle,
        target: ItemStyle,
        enabled: Boolean,
        onClick: Function0<*>,
        handler: Function2<*, *, *>
    ) {
        this.kind = 0
        this.source = source
        this.content = content
        this.target = target
        this.enabled = enabled
        this.onClick = onClick
        this.handler = handler
    }

    /**
     * Builds the modifier form (kind 1): content is the interaction source, and target is a
     * one-argument function that reaches PressGestureHandler in the slot the code names
     * onLongPress.
     */
    constructor(
        source: PressTarget,
        content: MutableInteractionSource,
        onClick: Function0<*>,
        enabled: Boolean,
        target: Function1<*, *>,
        handler: Function2<*, *, *>
    ) {
        this.kind = 1
        this.source = source
        this.content = content
        this.onClick = onClick
        this.enabled = enabled
        this.target = target
        this.handler = handler
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val handler = handler
        val source = source
        val empty = Composer.Empty
        val target = target
        val content = content
        return when (kind) {
            0 -> {
                val p0 = p1 as LazyItemScope
                val IntStack2 = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // The row can skip its whole group only when the changed flags in p3 allow it and
                // the composer is already skipping; otherwise it composes in full.
                if ((intValue and 17) == 16 && IntStack2.skipping) {
                    IntStack2.skipToGroupEnd()
                } else {
                    // The adapter is rebuilt only when handler compares as changed, so trailRow
                    // gets the same callback instance on every recomposition where handler stays
                    // the same.
                    IntStack2.startReplaceableGroup(1298304419)
                    val invoke3 = IntStack2.changed(handler)
                    var value = IntStack2.rememberedValue()
                    if (invoke3 || value === empty) {
                        value = CallbackAdapter(handler, 5)
                        IntStack2.updateRememberedValue(value)
                    }
                    val value2 = value as Function1<*, *>
                    IntStack2.endReplaceableGroup()
                    val targetStyle = target as ItemStyle
                    TrailRows.trailRow(source as TrailDetails, content as ItemStyle, targetStyle, enabled, onClick, value2, IntStack2, 0)
                }
                Unit
            }
            else -> {
                val mod = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // This outer group stays open until just before the result is returned, and every
                // nested group in between has to be closed first to keep the composer's groups
                // balanced.
                composer.startReplaceableGroup(251188795)
                // Remembered coroutine scope tied to the composition
                val scopeValue = composer.rememberedValue()
                // The scope is created only on first composition and never replaced afterwards.
                // Holding it in a CompositionScopedCoroutineScopeCanceller cancels it when this
                // call leaves the composition.
                val coroutineScope = (if (scopeValue === empty) {
                    val canceller = CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
                    composer.updateRememberedValue(canceller)
                    canceller
                } else {
                    scopeValue
                } as CompositionScopedCoroutineScopeCanceller).coroutineScope
                // The pending state starts as null and is created once, so its value survives
                // recompositions.
                composer.startReplaceableGroup(-98755228)
                var pendingValue = composer.rememberedValue()
                if (pendingValue === empty) {
                    pendingValue = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(pendingValue)
                }
                val pendingState = pendingValue as MutableState<Any?>
                composer.endReplaceableGroup()
                // The pressed flag starts false and is created once, like the pending state.
                composer.startReplaceableGroup(-98752659)
                var pressedValue = composer.rememberedValue()
                if (pressedValue === empty) {
                    pressedValue = mutableStateOf(false, structuralEqualityPolicy())
                    composer.updateRememberedValue(pressedValue)
                }
                val pressedState = pressedValue as MutableState<Any?>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-98750263)
                // The effect lambda is rebuilt when the scope instance, the interaction source or
                // onClick changes; these three are ORed so any one change is enough.
                val scopeChanged = composer.changedInstance(coroutineScope)
                val interaction = content as MutableInteractionSource
                val interactionChanged = scopeChanged or composer.changed(interaction)
                val onClick = onClick
                val invoke3 = interactionChanged or composer.changed(onClick)
                var effectValue = composer.rememberedValue()
                if (invoke3 || effectValue === empty) {
                    // This effect gets the same pressedState and pendingState objects as the
                    // gesture handler built below, which is how the two share press state.
                    val effect = AccessScreenLambda(onClick, pressedState, pendingState, coroutineScope, content as MutableInteractionSource)
                    composer.updateRememberedValue(effect)
                    effectValue = effect
                }
                val effect = effectValue as Function1<DisposableEffectScope, DisposableEffectResult>
                composer.endReplaceableGroup()
                val key = source as PressTarget
                // The effect is keyed on the PressTarget, so a new target disposes the old effect
                // and runs the new one.
                DisposableEffect(key, effect, composer)
                val enabled = enabled
                val enabledKey: Boolean? = enabled
                composer.startReplaceableGroup(-98735032)
                // The gesture handler depends on more inputs than the effect does: enabled, scope,
                // interaction source, target function, onClick and handler.
                val keysChanged = composer.changed(enabled) or composer.changedInstance(coroutineScope) or
                    composer.changed(interaction) or composer.changed(target as Function1<*, *>) or composer.changed(onClick)
                val changed = composer.changed(handler) or keysChanged
                var gestureValue = composer.rememberedValue()
                if (changed || gestureValue === empty) {
                    val onLongPress = target as Function1<*, *>
                    gestureValue = PressGestureHandler(enabled, this.handler, onLongPress, pressedState, coroutineScope, content as MutableInteractionSource, pendingState, onClick, null)
                    composer.updateRememberedValue(gestureValue)
                }
                val pointerHandler = gestureValue as suspend PointerInputScope.() -> Unit
                composer.endReplaceableGroup()
                // The pointer-input element is keyed on the PressTarget and the enabled flag, and
                // the remembered gesture handler serves as its pointer-input block.
                val result = mod.then(SuspendPointerInputElement(key1 = key, key2 = enabledKey, pointerInputHandler = pointerHandler))
                composer.endReplaceableGroup()
                result
            }
        }
    }
}
