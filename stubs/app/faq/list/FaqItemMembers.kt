// Members app/faq/list/FaqItemContent calls under other names than the libraries': the composer's
// end(isNode) / isSkipping() / currentLocalMap(), LazyItemScope's `d` (fillParentMaxWidth(fraction)),
// RowScope.weight(modifier, weight, fill), Typography's `title` (titleMedium) and `body` (bodyMedium),
// ColorScheme's `secondaryText` (onSurfaceVariant) and Folder's `name` (its title).
package app.faq.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import folder.entities.Folder

internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

internal fun LazyItemScope.d(modifier: Modifier, fraction: Float): Modifier = with(this) { modifier.fillParentMaxWidth(fraction) }

internal fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

internal val Typography.title: TextStyle get() = titleMedium

internal val Typography.body: TextStyle get() = bodyMedium

internal val ColorScheme.secondaryText: Long get() = onSurfaceVariant.value.toLong()

internal val Folder.name: String get() = title
