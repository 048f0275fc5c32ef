// Compose runtime members the folder-details lambdas call under other names: canSkip = Composer.skipping,
// end(isNode) = endNode / endReplaceGroup, currentLocals = currentCompositionLocalMap, changedFlag = changed(Boolean).
package com.cyralor.app.ui.folder.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

internal fun Composer.canSkip(): Boolean = skipping

internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

internal fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

internal fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** The details row's arrangement: title at the start, action at the end. */
internal val layout.Arrangements.ROW_SPACING: androidx.compose.foundation.layout.Arrangement.Horizontal
    get() = androidx.compose.foundation.layout.Arrangement.SpaceBetween

/** The details row's vertical alignment: centred. */
internal val ui.Alignments.ROW_VERTICAL: androidx.compose.ui.Alignment.Vertical
    get() = androidx.compose.ui.Alignment.CenterVertically

/** heightIn with a whole-number minimum, as the details row passes it. */
internal fun androidx.compose.foundation.layout.c_2.g(
    modifier: androidx.compose.ui.Modifier, min: Int, max: Float, defaults: Int,
): androidx.compose.ui.Modifier = g(modifier, min.toFloat(), max, defaults)

/** AnnotatedString.Builder.toAnnotatedString under the name the share section calls. */
internal fun androidx.compose.ui.text.AnnotatedString.Builder.build(): androidx.compose.ui.text.AnnotatedString =
    toAnnotatedString()
