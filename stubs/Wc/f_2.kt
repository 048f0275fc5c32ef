// Stands in for the minified Compose name `Wc.f_2`: androidx.compose.ui.draw.ClipKt; `m(modifier, shape)` =
// Modifier.clip(shape); `e(width, height)` = IntSize(width, height), packed; `s(composer)` = rememberScrollState() and `y(modifier, state)` = Modifier.verticalScroll(state)
// (the merged class holds them too); `f(modifier, topBar, …, content, composer, changed, changed1, defaults)` = the
// screens' Scaffold in compiled form (screens.Scaffolds.scaffold).
@file:Suppress("UNCHECKED_CAST")

package Wc

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    @JvmStatic
    fun e(width: Int, height: Int): Long = v1.UnitJava.unbox(androidx.compose.ui.unit.IntSize(width, height))

    @JvmStatic
    fun m(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun s(composer: Composer): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState() }
        return (body as Function2<Composer, Int, ScrollState>).invoke(composer, 0)
    }

    @JvmStatic
    fun y(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic
    fun f(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: androidx.compose.foundation.layout.WindowInsets?, unused: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = screens.Scaffolds.scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, unused, content, composer, changed, changed1, defaults,
    )
}
