package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyralor.app.R

/** The legend swatches of the difficulty levels: a short line in the colour the map draws that level's routes. */
object ListDividers {
    val easyIndicator: @Composable () -> Unit = { colorDivider(colorResource(R.color.difficulty_easy), 6.dp) }
    val moderateIndicator: @Composable () -> Unit = { colorDivider(colorResource(R.color.difficulty_moderate), 6.dp) }
    val difficultIndicator: @Composable () -> Unit = { colorDivider(colorResource(R.color.difficulty_difficult), 6.dp) }
    val severeIndicator: @Composable () -> Unit = { colorDivider(colorResource(R.color.difficulty_severe), 6.dp) }
    val extremeIndicator: @Composable () -> Unit = { colorDivider(colorResource(R.color.difficulty_extreme), 6.dp) }
}
