package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.theme.AppTypography

/** A font size of [size] sp as the app's typography scales it (AppTypography.scaledFontSize). */
@Composable
fun scaledFontSize(size: Int): TextUnit = v1.m_2(AppTypography.scaledFontSize(size, currentComposer))

/** A section's title style: the typography's titleLarge. */
fun sectionTitleStyle(typography: Typography): TextStyle = typography.titleLarge
