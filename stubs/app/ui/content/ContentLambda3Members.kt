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

/** A review's visit date is shown in the same format the review form writes it in. */
val common.DateFormats.visitDateFormat: java.text.SimpleDateFormat get() = common.DateFormats.DATE_FORMAT

/** Runs a two-argument composable lambda (e.g. a scaffold body given its padding and list state). */
fun androidx.compose.runtime.internal.ComposableLambda.invokeComposable(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
	invoke(p1, p2, composer, changed)

/** A member's invitation status is their role: PENDING until the invitation is accepted. */
val folder.entities.FolderMember.status: folder.entities.MemberRole get() = role

/** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content) in compiled form. */
@Suppress("UNUSED_PARAMETER")
fun app.ui.graphics.ClickableHelper.card(
	onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
	shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.CardColors?,
	elevation: androidx.compose.material3.CardElevation?, border: androidx.compose.foundation.BorderStroke?,
	interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
	content: Any, composer: Composer, changed: Int, mask: Int,
) {
	val body: @androidx.compose.runtime.Composable () -> Unit = {
		androidx.compose.material3.Card(
			onClick = { onClick.invoke() },
			modifier = modifier ?: androidx.compose.ui.Modifier,
			enabled = if (mask and 4 != 0) true else enabled,
			shape = shape ?: androidx.compose.material3.CardDefaults.shape,
			colors = colors ?: androidx.compose.material3.CardDefaults.cardColors(),
			elevation = elevation ?: androidx.compose.material3.CardDefaults.cardElevation(),
			border = border,
			interactionSource = interactionSource,
		) {
			v0.asComposable<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(content)(this)
		}
	}
	(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** ButtonDefaults.buttonColors(containerColor, contentColor) in compiled form (colors as packed Long values). */
@Suppress("UNUSED_PARAMETER")
fun app.ui.graphics.ClickableHelper.buttonColors(
	containerColor: Long, contentColor: Long, composer: Composer, mask: Int,
): androidx.compose.material3.ButtonColors {
	val body: @androidx.compose.runtime.Composable () -> androidx.compose.material3.ButtonColors = {
		val defaults = androidx.compose.material3.ButtonDefaults.buttonColors()
		androidx.compose.material3.ButtonDefaults.buttonColors(
			containerColor = if (mask and 1 != 0) defaults.containerColor else androidx.compose.ui.graphics.Color(containerColor.toULong()),
			contentColor = if (mask and 2 != 0) defaults.contentColor else androidx.compose.ui.graphics.Color(contentColor.toULong()),
		)
	}
	return (body as Function2<Composer, Int, androidx.compose.material3.ButtonColors>).invoke(composer, 0)
}

/** ChainedCallback(onValue, onDone) for callers holding star-typed functions (kind 1: value first, then done). */
@Suppress("UNCHECKED_CAST")
fun ChainedCallback(onValue: Function1<*, *>, onDone: Function0<*>): app.navigation2.ChainedCallback =
	app.navigation2.ChainedCallback(onValue as (Any?) -> Any?, onDone as () -> Any?)
