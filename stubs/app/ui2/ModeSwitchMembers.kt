// Members app/ui2/ModeSwitchLambda.kt calls under their compiled names: `Composer.end(false)` = endReplaceGroup (its
// groups are replace groups), `MutableIntState.getIntValue()` = intValue, `Density.getDensity()` = density.
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density

fun Composer.end(@Suppress("UNUSED_PARAMETER") isNode: Boolean) = endReplaceGroup()

fun MutableIntState.getIntValue(): Int = intValue

fun Density.getDensity(): Float = density
