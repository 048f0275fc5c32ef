/*
 * Builds the app-wide Material 3 typography from the library's default styles, changing only the
 * font family to the Inter faces bundled as resources. It also adds a 20sp caption style derived
 * from title medium and a composable helper that turns a pixel count into sp using the current
 * screen density. Because typography is a top-level value, it is computed once when first used.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.cyralor.app.R

/**
 * The run block keeps defaultFont and baseline local, so only the finished Typography is exposed.
 */
val typography = run {
    // Weights or styles not listed here, such as a normal-weight italic, resolve to the closest
    // listed face.
    val defaultFont = FontFamily(
        Font(R.font.inter_regular, FontWeight.Normal),
        Font(R.font.inter_medium, FontWeight.Medium),

        Font(R.font.inter_bold, FontWeight.Bold),
        Font(R.font.inter_bold_italic, FontWeight.Bold, FontStyle.Italic),
    )

    // Material defaults with the app font applied; title medium/small also use the medium weight
    val baseline = Typography()

    // Each style copies its default and keeps its size, because multiplying by 1.0f leaves the
    // value unchanged. Changing a factor scales only that style, and line height, letter spacing
    // and other fields stay at the Material defaults.
    Typography(
        displayLarge = baseline.displayLarge.copy(
            fontFamily = defaultFont,
            fontSize = baseline.displayLarge.fontSize * 1.0f
        ),
        displayMedium = baseline.displayMedium.copy(
            fontFamily = defaultFont,
            fontSize = baseline.displayMedium.fontSize * 1.0f
        ),
        displaySmall = baseline.displaySmall.copy(
            fontFamily = defaultFont,
            fontSize = baseline.displaySmall.fontSize * 1.0f
        ),
        headlineLarge = baseline.headlineLarge.copy(
            fontFamily = defaultFont,
            fontSize = baseline.headlineLarge.fontSize * 1.0f
        ),
        headlineMedium = baseline.headlineMedium.copy(
            fontFamily = defaultFont,
            fontSize = baseline.headlineMedium.fontSize * 1.0f
        ),
        headlineSmall = baseline.headlineSmall.copy(
            fontFamily = defaultFont,
            fontSize = baseline.headlineSmall.fontSize * 1.0f
        ),
        titleLarge = baseline.titleLarge.copy(
            fontFamily = defaultFont,
            fontSize = baseline.titleLarge.fontSize * 1.0f
        ),
        titleMedium = baseline.titleMedium.copy(
            fontFamily = defaultFont,
            fontSize = baseline.titleMedium.fontSize * 1.0f,
            fontWeight = FontWeight.Medium
        ),
        titleSmall = baseline.titleSmall.copy(
            fontFamily = defaultFont,
            fontSize = baseline.titleSmall.fontSize * 1.0f,
            fontWeight = FontWeight.Medium
        ),
        bodyLarge = baseline.bodyLarge.copy(
            fontFamily = defaultFont,
            fontSize = baseline.bodyLarge.fontSize * 1.0f
        ),
        bodyMedium = baseline.bodyMedium.copy(
            fontFamily = defaultFont,
            fontSize = baseline.bodyMedium.fontSize * 1.0f
        ),
        bodySmall = baseline.bodySmall.copy(
            fontFamily = defaultFont,
            fontSize = baseline.bodySmall.fontSize * 1.0f
        ),
        labelLarge = baseline.labelLarge.copy(
            fontFamily = defaultFont,
            fontSize = baseline.labelLarge.fontSize * 1.0f
        ),
        labelMedium = baseline.labelMedium.copy(
            fontFamily = defaultFont,
            fontSize = baseline.labelMedium.fontSize * 1.0f
        ),
        labelSmall = baseline.labelSmall.copy(
            fontFamily = defaultFont,
            fontSize = baseline.labelSmall.fontSize * 1.0f
        )
    )
}

// --- 2. TEXT UTILITIES ---

/**
 * Title medium style enlarged to 20sp with the medium weight.
 */
fun Typography.getCaptionStyle(): TextStyle {
    // The copy keeps the rest of titleMedium, including its line height, and overrides only the
    // size and weight. Medium is forced even when the receiver's titleMedium uses a different
    // weight.
    return titleMedium.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium
    )
}

// --- 3. UTILS ---

/**
 * Converts a pixel value to sp using the current screen density.
 */
@Composable
fun toSp(px: Int): TextUnit {
    // Reads density inside composition, so callers must be composables. For example, 48 px at
    // density 3.0 gives 16 sp, and the division of an Int by a Float keeps the fraction.
    val density = LocalDensity.current.density
    return (px / density).sp
}
