/*
 * Builds the content lambda for a bottom sheet that lists option entries as radio rows. A row is
 * checked when its label equals subtitle. Tapping a row looks up that label's value in
 * entryValues, reports the value, and sets the shared expanded state to false so the host closes
 * the sheet.
 */
package com.cyralor.app.ui.profile

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import common.SheetController
import sheets.Sheet

/** Sheet listing the option entries; picking one reports its value and closes the sheet. */
internal fun optionsSheetContent(
    title: String,
    subtitle: String?,
    entries: Array<String>,
    onValueSelected: (String) -> Unit,
    entryValues: Map<String, String>,
    expanded: MutableState<Boolean>,
): @Composable (SheetController) -> Unit = { ss ->
    Sheet(ss, skipPartiallyExpanded = false, showDragHandle = true) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        entries.forEach { entry ->
            ListItem(
                headlineContent = { Text(entry) },
                modifier = Modifier.clickable {
                    // An entry missing from the map reports nothing, but the sheet still closes.
                    entryValues[entry]?.let(onValueSelected)
                    expanded.value = false
                },
                leadingContent = { RadioButton(selected = entry == subtitle, onClick = null) },
            )
        }
    }
}
