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
