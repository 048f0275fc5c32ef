// Compose members called from package app.ui.content under other names, carried as extensions in the calling
// package: `composer.end(isNode)` (the composer's end of a group or node, as runtime.end),
// `composer.currentCompositionLocalMap()` (the property read in call form) and `Arrangement.spacedBy(Float)`
// (spacedBy with the Dp given as a float).
package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.unit.dp
import runtime.end as endGroupOrNode

fun Composer.end(isNode: Boolean) = endGroupOrNode(isNode)

operator fun CompositionLocalMap.invoke(): CompositionLocalMap = this

fun Arrangement.spacedBy(space: Float): Arrangement.HorizontalOrVertical = spacedBy(space.dp)

// Getter-call forms of the app's own data the review and trail rows read.

fun app.trail.Review.rating(): String? = rating

fun app.trail.Review.visitDate(): java.util.Date = visited

/** The review's own text. */
fun app.trail.Review.text(): String = description

fun app.trail.Review.user(): app.trail.TOPublicUserV2 = user

fun app.trail.TrailInfo.title(): String = title

fun app.trail.TOPublicUserV2.avatarUrl(): String? = avatar

val app.trail.TOPublicUserV2.name: String get() = userName.orEmpty()

/** The line under the author's name: the user's title. */
fun app.trail.TOPublicUserV2.subtitle(): String? = title

/** Official crew members carry the verified mark. */
fun app.trail.TOPublicUserV2.isVerified(): Boolean = isOfficialCrew

/** Title and body text styles of the theme typography (titleLarge, as material.TypographyValues, and bodyMedium). */
val androidx.compose.material3.Typography.titleStyle: androidx.compose.ui.text.TextStyle get() = titleLarge

val androidx.compose.material3.Typography.bodyStyle: androidx.compose.ui.text.TextStyle get() = bodyMedium

/** The colour scheme in effect (material3's LocalColorScheme), as `ThemeColors.LocalColors`. */
val app.ui.graphics.ThemeColors.LocalColors: androidx.compose.runtime.CompositionLocal<androidx.compose.material3.ColorScheme>
    get() = app.ui.graphics.Z_2.a

/** Colour tokens as packed Color longs: warning = error, divider = outlineVariant (as common2.UiHelpers), button = primary. */
val androidx.compose.material3.ColorScheme.warningColor: Long get() = error.value.toLong()

val androidx.compose.material3.ColorScheme.dividerColor: Long get() = outlineVariant.value.toLong()

val androidx.compose.material3.ColorScheme.buttonColor: Long get() = primary.value.toLong()

/** Modifier.weight(weight, fill) of a row, in the static form `rowScope.weight(modifier, weight, fill)`. */
fun androidx.compose.foundation.layout.RowScope.weight(
    modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean,
): androidx.compose.ui.Modifier = with(this) { modifier.weight(weight, fill) }

/** ComposableLambdaImpl(key, tracked, block), built as `(key, block, tracked)` (as runtime.ComposableLambda). */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    runtime.ComposableLambda(key, block, tracked)

/**
 * foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) in
 * compiled form, as the renamer left it on app.ui.common.Analytics; a set bit 3..6 in defaults takes the
 * default alignment (Center), content scale (Fit), alpha (1) or colour filter (none).
 */
@Suppress("UNCHECKED_CAST")
fun app.ui.common.Analytics.image(
    painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?,
    modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment?,
    contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.foundation.Image(
            painter,
            contentDescription,
            modifier,
            if (defaults and 8 != 0 || alignment == null) androidx.compose.ui.Alignment.Center else alignment,
            if (defaults and 16 != 0 || contentScale == null) androidx.compose.ui.layout.ContentScale.Fit else contentScale,
            if (defaults and 32 != 0) 1.0f else alpha,
            if (defaults and 64 != 0) null else colorFilter,
        )
    }
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
