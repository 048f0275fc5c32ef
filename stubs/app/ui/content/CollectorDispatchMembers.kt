// Library members called from package app.ui.content (CollectorDispatch) under the renamer's names,
// carried as extensions in the calling package: kotlin-result 2.x's isOk/isErr/value/error in call
// form, MutableState.setValue(v), the interactions' fields (Unfocus.focus as gained, Exit.enter as
// entered, Press.pressPosition as position), Offset's packed value and coordinate (its y), Animatable's
// value as currentValue(), Json.decode(text, strategy) and WorkManager's onConstraintsStateChanged.
package app.ui.content

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import com.github.michaelbull.result.Result
import geometry.packOffset
import geometry.unpackOffset
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

fun Result<*, *>.isOk(): Boolean = isOk

fun Result<*, *>.isErr(): Boolean = isErr

fun Result<*, *>.getValue(): Any? = value

fun Result<*, *>.getError(): Any? = error

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

val FocusInteraction.Unfocus.gained: FocusInteraction.Focus get() = focus

val HoverInteraction.Exit.entered: HoverInteraction.Enter get() = enter

val PressInteraction.Press.position: Offset get() = pressPosition

val Offset.packed: Long get() = packOffset(this)

/** The coordinate compared before animating: the offset's y. */
fun Offset.Companion.coordinate(packed: Long): Float = unpackOffset(packed).y

/** A press position shifted by origin. */
fun Offset.Companion.combine(position: Offset, origin: Offset): Offset = position - origin

fun Animatable<Offset, *>.currentValue(): Offset = value

/** An offset from its packed value (the constructor Compose keeps internal). */
operator fun Offset.Companion.invoke(packed: Long): Offset = unpackOffset(packed)

fun <T> Json.decode(text: String, strategy: DeserializationStrategy<T>): T = decodeFromString(strategy, text)

fun OnConstraintsStateChangedListener.onConstraintStatusChanged(spec: WorkSpec, status: ConstraintsState) =
    onConstraintsStateChanged(spec, status)
