/*
 * Holds reusable composable lambdas for the home screen as object properties, so each one is built
 * once and passed by reference as slot content. PlaceholderRow is the only one with logic: it
 * picks a card width from the window width class and hands it to HomeRowLambda, which fills a
 * horizontal row with three empty cards. The others are fixed pieces: a retry label, card content,
 * a header image, and list decorations. The footer and divider share the theme's extended section
 * background color, so they read as one band.
 */
package com.cyralor.app.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import components.sectionTitle
import membership.MemberFeaturesContent
import theme.extendedColors

object HomeComposables {
    /**
     * The fraction is a share of the LazyRow's own width. On a compact window, 0.85 leaves part of
     * the next card showing. Medium uses 0.5 and wider windows use 0.3. The row takes a quarter of
     * the parent list's height. remember is keyed on the fraction, so a new HomeRowLambda is built
     * only when the width class changes.
     */
    val PlaceholderRow: @Composable LazyItemScope.() -> Unit = {
        val widthSizeClass = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass
        val itemWidthFraction = when (widthSizeClass) {
            WindowWidthSizeClass.COMPACT -> 0.85f
            WindowWidthSizeClass.MEDIUM -> 0.5f
            else -> 0.3f
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().fillParentMaxHeight(0.25f),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = remember(itemWidthFraction) { HomeRowLambda(itemWidthFraction) },
        )
    }
    /**
     * The label for a button's RowScope content slot.
     */
    val RetryButton: @Composable RowScope.() -> Unit = {
        Text("Retry")
    }
    val CardContent: @Composable ColumnScope.() -> Unit = {
        MemberFeaturesContent(null)
    }
    /**
     * A decorative 60dp full-width image. Its null contentDescription makes accessibility services
     * skip it.
     */
    val ImageItem: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(2131231219),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(60.dp),
        )
    }
    /**
     * fillParentMaxWidth stretches the footer across the whole list. The background comes before
     * padding, so the color also fills the 8dp padding around the text.
     */
    val FooterText: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "From the Summit Ridge Team",
            modifier = Modifier
                .background(MaterialTheme.colorScheme.extendedColors.sectionBackground, RectangleShape)
                .fillParentMaxWidth()
                .padding(8.dp),
            color = MaterialTheme.colorScheme.extendedColors.onSectionBackground,
            style = MaterialTheme.typography.sectionTitle,
        )
    }
    /**
     * A 12dp band in the section background color that separates sections of the list.
     */
    val Divider: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .height(12.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.extendedColors.sectionBackground, RectangleShape)
        )
    }
    /**
     * Fixed 8dp and 16dp vertical gaps for use between list items.
     */
    val SpacerSmall: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
    val SpacerLarge: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
