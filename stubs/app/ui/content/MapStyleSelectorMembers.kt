// Compose members app/ui/content/AccessPromptContent and MapStyleSelector call under other names, carried as
// extensions in the calling package: `Alignment.centerVertically`/`topStart` = Alignment.CenterVertically/TopStart,
// `changedFlag(Boolean)` = Composer.changed(Boolean), `ThemeColors2.labelStyle` = Typography.labelMedium,
// `ImageComposables.image(…)` = foundation's Image in compiled call form (Wc.c_2.f), `RouteHelpers.sp(size)` = a
// packed sp TextUnit (RouteHelpers.spUnits).
package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle

val Alignment.Companion.centerVertically: Alignment.Vertical get() = Alignment.CenterVertically

val Alignment.Companion.topStart: Alignment get() = Alignment.TopStart

fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

val androidx.compose.material3.Typography.labelStyle: TextStyle get() = labelMedium

fun Wc.c_2.image(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
    alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) = f(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

fun app.trail.RouteHelpers.sp(size: Int): Long = spUnits(size)
