package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import sheet.FractionDetent
import sheet.SheetDetent

/**
 * A modal bottom sheet over [sheetState] (material3's) that opens at least as high as its [detent];
 * a tap on the scrim or back hides it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(sheetState: SheetState, modifier: Modifier = Modifier, detent: SheetDetent, content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    val height = LocalConfiguration.current.screenHeightDp.dp * (detent as FractionDetent).fraction
    ModalBottomSheet({ scope.launch { sheetState.hide() } }, modifier, sheetState) {
        Box(Modifier.fillMaxWidth().heightIn(min = height)) { content() }
    }
}
