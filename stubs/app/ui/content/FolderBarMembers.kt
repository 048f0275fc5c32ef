// Members the files of app.ui.content call on stand-ins in their compiled form: the Kotlin object's
// INSTANCE field of app.runner.ModifierCompanion (the empty modifier) and PaddingKt.padding(all) with
// the dp size given as a whole number.
package app.ui.content

import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.Modifier
import app.runner.ModifierCompanion

val ModifierCompanion.INSTANCE: Modifier get() = this

fun a_2.k(modifier: Modifier, all: Int): Modifier = a_2.k(modifier, all.toFloat())
