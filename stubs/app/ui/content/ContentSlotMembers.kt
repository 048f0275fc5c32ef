// Compose members app/ui/content/ContentSlot calls under other names, carried as extensions in the calling
// package: `canSkip()` = Composer.skipping, `Alignment.start`/`top` = Alignment.Start/Top,
// `Arrangement.start` = Arrangement.Start, `session.b.q(id, composer)` = stringResource(id),
// `AppTypography.bodyStyle(typography)` = bodyMedium, `Typography.headingStyle` = titleLarge,
// `AppTypography.scaledSp(value, composer)` = value.sp, `currentLocalMap()` = Composer.currentCompositionLocalMap.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

fun Composer.canSkip(): Boolean = skipping

fun Composer.currentLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

val Alignment.Companion.start: Alignment.Horizontal get() = Alignment.Start

val Alignment.Companion.top: Alignment.Vertical get() = Alignment.Top

val Arrangement.start: Arrangement.Horizontal get() = Arrangement.Start

fun android.support.v4.media.session.b.q(id: Int, composer: Composer): String {
    val body: @Composable () -> String = { stringResource(id) }
    return (body as Function2<Composer, Int, String>).invoke(composer, 0)
}

fun app.theme.AppTypography.bodyStyle(typography: androidx.compose.material3.Typography): TextStyle = typography.bodyMedium

val androidx.compose.material3.Typography.headingStyle: TextStyle get() = titleLarge

fun app.theme.AppTypography.scaledSp(value: Int, composer: Composer): TextUnit = value.sp
