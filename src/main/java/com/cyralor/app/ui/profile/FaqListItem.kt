package com.cyralor.app.ui.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import sheets.SheetHost

/**
 * List item for choosing one option; the entries and values arrays are parallel,
 * and the selected value's entry is shown as the supporting text.
 */
internal fun optionListItem(
    entriesRes: Int,
    valuesRes: Int,
    titleRes: Int,
    selectedValue: String,
    onValueSelected: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val entries = stringArrayResource(entriesRes)
    val values = stringArrayResource(valuesRes)
    val entryValues = remember(entries, values) { entries.zip(values).toMap() }
    val valueEntries = remember(entries, values) { values.zip(entries).toMap() }
    val expanded = remember { mutableStateOf(false) }
    val title = stringResource(titleRes)
    val subtitle = valueEntries[selectedValue]

    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable { expanded.value = true },
        supportingContent = { Text(subtitle.orEmpty()) },
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.background),
    )
    SheetHost(
        expanded,
        false,
        optionsSheetContent(title, subtitle, entries, onValueSelected, entryValues, expanded),
    )
}
