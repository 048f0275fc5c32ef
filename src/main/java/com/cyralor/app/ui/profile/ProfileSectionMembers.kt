package com.cyralor.app.ui.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

/** Adds one item whose content is the given slot (the slot passed as the only argument). */
internal fun LazyListScope.item(content: @Composable LazyItemScope.() -> Unit) = item(null, null, content)

/** Divider between the section header and the profile rows. */
internal val groupDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
}

/**
 * One profile row: the label, and the entry of [firstArrayRes] whose value in [secondArrayRes]
 * equals [key] (the key itself when none does). A click opens the entries; choosing one passes its
 * value to [onToggle].
 */
@Composable
internal fun ProfileListItem(
    firstArrayRes: Int,
    secondArrayRes: Int,
    labelRes: Int,
    key: String,
    onToggle: (Any?) -> Any?,
) {
    val entries = stringArrayResource(firstArrayRes)
    val values = stringArrayResource(secondArrayRes)
    var expanded by remember { mutableStateOf(false) }
    val index = values.indexOf(key)
    ListItem(
        headlineContent = { Text(stringResource(labelRes)) },
        modifier = Modifier.clickable { expanded = !expanded },
        supportingContent = { Text(if (index >= 0 && index < entries.size) entries[index] else key) },
    )
    if (expanded) {
        entries.forEachIndexed { i, entry ->
            ListItem(
                headlineContent = { Text(entry) },
                modifier = Modifier.clickable {
                    expanded = false
                    onToggle(values.getOrElse(i) { entry })
                },
            )
        }
    }
}
