/*
 * Compose building blocks for a content sheet: colored swatches, canvas-drawn samples, a row that
 * pairs a leading composable with a label and an optional caption, and a premium banner.
 * premiumBanner places premiumButton inside a sheet panel. premiumButton reads LocalPremium and
 * hands it to legendItems, together with the legend and the click callback, inside a padded lazy
 * list. The LazyListScope extensions add rows to such lists: each difficulty entry wraps
 * labeledText with no caption, and a category row emits a header followed by whatever items the
 * caller's lambda adds.
 */
package app.ui.content

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.sync.BorderDrawer
import app.sync.SheetState
import app.ui.common2.LocalPremium
import H0.i
import app.ui.sheet.ContentPanelWithDefaults

val defaultSpacing = 14.dp
val defaultRadius = 8.dp

@Composable
fun drawDivider(color: Color, modifier: Modifier = Modifier, size: Dp = 36.dp) {
    Spacer(
        modifier
            .size(size)
            .background(color, RectangleShape)
    )
}


/**
 * The legend may be null and is passed on unchanged; the 16.dp padding surrounds the whole list,
 * not each item.
 */
@Composable
fun premiumButton(
    legend: LegendLocation?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Reading current makes this composable recompose when a different value is provided above it.
    val premium = LocalPremium.current

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp)
    ) {
        legendItems(legend, premium, onClick)
    }
}

/**
 * Height has no default, so callers must always give it, while width falls back to 60.dp.
 */
@Composable
fun accentBar(
    color: Color,
    height: Dp,
    modifier: Modifier = Modifier,
    width: Dp = 60.dp,
    // Raw packed value of the graphics library's shared color constant
    backgroundColor: Color = Color(H0.w_2.i.toULong())
) {
    Canvas(
        modifier = modifier
            .size(width, height)
    ) {
        // A new drawer is built on every draw pass, taking the background color first and the
        // foreground color second.
        DashedOutlineDrawer(backgroundColor, color).invoke(this)
    }
}

@Composable
fun spacedBox(color: Color, height: Dp, modifier: Modifier = Modifier, width: Dp = 60.dp) {
    Canvas(
        modifier = modifier
            .size(width, height)
    ) {
        CanvasDrawer(0, color).invoke(this)
    }
}

@Composable
fun labeledText(label: String, modifier: Modifier, text: String?, content: @Composable () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
        Column {
            Text(label)
            if (text != null) {
                Text(text, style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

@Composable
fun premiumBanner(
    state: SheetState,
    legend: LegendLocation?,
    onPremium: () -> Unit,
    modifier: Modifier = Modifier
) {
    ContentPanelWithDefaults(
        state,
        modifier,
        color = MaterialTheme.colorScheme.surfaceBright
    ) {
        // The list gets the default Modifier, so the caller's modifier sizes only the panel.
        premiumButton(legend, onClick = onPremium)
    }
}

@Composable
fun colorDivider(color: Color, height: Dp, modifier: Modifier = Modifier, width: Dp = 60.dp) {
    Spacer(
        modifier
            .width(width)
            .height(height)
            .background(color, RectangleShape)
    )
}

@Composable
fun dotIndicator(color: Color, modifier: Modifier = Modifier, size: Dp = 36.dp, strokeWidth: Dp = 4.dp) {
    Spacer(
        modifier
            .size(size)
            .drawBehind {
                BorderDrawer(strokeWidth, color).invoke(this)
            }
    )
}

/**
 * Adds five list items in a fixed order, from Easy to Extreme, one per call.
 */
fun LazyListScope.addDifficultyLevels() {
    addDifficultyChip("Easy", ListDividers.easyIndicator)
    addDifficultyChip("Moderate", ListDividers.moderateIndicator)
    addDifficultyChip("Difficult", ListDividers.difficultIndicator)
    addDifficultyChip("Severe", ListDividers.severeIndicator)
    addDifficultyChip("Extreme", ListDividers.extremeIndicator)
}
fun LazyListScope.addDifficultyChip(label: String, function: @Composable () -> Unit) {
    // A null text means each difficulty row shows its label with no caption.
    item { labeledText(label, Modifier, null, function) }
}
/**
 * The header item is added before function runs on the same scope, so any items it adds follow the
 * header; a null id leaves out the icon, which has no content description.
 */
fun LazyListScope.addCategoryItem(label: String, id: Int?, function: LazyListScope.() -> Unit) {
    item {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (id != null) {
                Icon(painterResource(id), contentDescription = null)
            }
            Text(label)
        }
    }
    function()
}
