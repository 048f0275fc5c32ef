package components

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Style of a list section's header (the home lists' titles): title medium enlarged to 20sp with the
 * medium weight, as the details headers use.
 */
fun Typography.sectionHeaderStyle(): TextStyle =
    titleMedium.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium
    )
