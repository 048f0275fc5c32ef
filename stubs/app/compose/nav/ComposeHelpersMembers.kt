// Library members app/compose/nav/ComposeHelpers.kt calls under other names, carried as extensions in the
// calling package and handed on to the real members (most through the same extensions other packages
// already carry): the Compose Composer (`skipping()` = skipping, `defaultsInvalid()` = defaultsInvalid,
// `end(isNode)` = endNode/endReplaceGroup, `currentLocals()` = currentCompositionLocalMap,
// `changedBoolean`/`changedInt` = changed), the recompose scope's restart `block` (updateScope),
// `Arrangement.spacedBy(Float)`, `spacedByAligned`, `top` (layout.Arrangements), the alignments
// `Alignment.start`/`end`/`top`/`centerVertically`, `session.b.q(id, composer)` = stringResource(id),
// Ktor's `HeadersBuilder.getFirstValue` = get, the action a ContentHolder holds (its `content`), and
// ComposeAndIoHelpers' `showBottomSheet` (the app's sheet body, app.overlay.Overlays.sheet) and `showDialog`
// (Compose UI's Dialog while `visible`; bit 2 of `defaults` takes the platform's default width), the window's
// `sizeClass`/`widthClass` (material3-adaptive's windowSizeClass, windowWidthSizeClass), a DirectionsRoute's
// legs `s` and a leg's steps `f` (the Directions model names), and `c_2.d` (fillMaxWidth) of a nullable modifier.
@file:Suppress("UNCHECKED_CAST")

package app.compose.nav

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.SheetState
import app.overlay.Overlays
import app.ui2.ContentHolder
import app.util2.ComposeAndIoHelpers
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import com.mapbox.services.android.navigation.v5.models.LegStep
import com.mapbox.services.android.navigation.v5.models.RouteLeg
import com.mapbox.services.android.navigation.v5.models.j_2
import com.mapbox.services.android.navigation.v5.models.routeLegs
import io.ktor.http.HeadersBuilder
import app.navigation5.changedBoolean as changedBooleanOf
import app.navigation5.changedInt as changedIntOf
import app.util5.q as stringResourceOf
import runtime.block as restartBlock
import runtime.currentLocalMap as currentLocalMapOf
import runtime.end as endGroup

fun Composer.skipping(): Boolean = skipping

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.end(isNode: Boolean) = endGroup(isNode)

fun Composer.currentLocals(): CompositionLocalMap = currentLocalMapOf()

fun Composer.changedBoolean(value: Boolean): Boolean = changedBooleanOf(value)

fun Composer.changedInt(value: Int): Boolean = changedIntOf(value)

var ScopeUpdateScope.block: Function2<Composer, Int, *>?
    get() = restartBlock
    set(value) {
        restartBlock = value
    }

fun Arrangement.spacedBy(space: Float): Arrangement.HorizontalOrVertical = layout.Arrangements.spacedBy(space)

fun Arrangement.spacedByAligned(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
    layout.Arrangements.spacedByAligned(space, alignment)

val Arrangement.top: Arrangement.Vertical get() = layout.Arrangements.top

val Alignment.Companion.start: Alignment.Horizontal get() = Alignment.Start

val Alignment.Companion.end: Alignment.Horizontal get() = Alignment.End

val Alignment.Companion.top: Alignment.Vertical get() = Alignment.Top

val Alignment.Companion.centerVertically: Alignment.Vertical get() = Alignment.CenterVertically

fun android.support.v4.media.session.b.q(id: Int, composer: Composer): String = stringResourceOf(id, composer)

fun HeadersBuilder.getFirstValue(name: String): String? = get(name)

/** The pending action the holder keeps (ContentHolder.content). */
val ContentHolder.action: MutableState<Any?> get() = content as MutableState<Any?>

fun ComposeAndIoHelpers.Companion.showBottomSheet(
    sheet: SheetState, modifier: androidx.compose.ui.Modifier?, dismissible: Boolean, shape: Any?, containerColorHolder: Any?,
    containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Any?, dragHandle: Any?,
    fitsInsets: Boolean, windowInsets: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Overlays.sheet(
    sheet, modifier, dismissible, shape, containerColorHolder, containerColor, contentColor, tonalElevation, scrimColor,
    dragHandle, fitsInsets, windowInsets, content, composer, changed, changed1, defaults,
)

fun ComposeAndIoHelpers.Companion.showDialog(
    visible: Boolean, onDismiss: Function0<*>, usePlatformWidth: Boolean, content: Any, composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        if (visible) {
            Dialog(
                onDismissRequest = { onDismiss.invoke() },
                properties = DialogProperties(usePlatformDefaultWidth = if (defaults and 4 != 0) true else usePlatformWidth),
                content = { v0.asComposable<Function2<Composer, Int, Any?>>(content).invoke(androidx.compose.runtime.currentComposer, 0) },
            )
        }
    }
    v0.asComposable<Function2<Composer, Int, Unit>>(body).invoke(composer, 0)
}

val WindowAdaptiveInfo.sizeClass: WindowSizeClass get() = windowSizeClass

val WindowSizeClass.widthClass: WindowWidthSizeClass get() = windowWidthSizeClass

val j_2.s: List<RouteLeg>? get() = routeLegs()

val RouteLeg.f: List<LegStep> get() = steps()

fun androidx.compose.foundation.layout.c_2.d(modifier: androidx.compose.ui.Modifier?, fraction: Float): androidx.compose.ui.Modifier =
    d(modifier ?: androidx.compose.ui.Modifier, fraction)
