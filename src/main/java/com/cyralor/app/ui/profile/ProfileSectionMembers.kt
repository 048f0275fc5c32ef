package com.cyralor.app.ui.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** Adds one item whose content is the given slot (the slot passed as the only argument). */
internal fun LazyListScope.item(content: @Composable LazyItemScope.() -> Unit) = item(null, null, content)

/** Divider between the section header and the profile rows. */
internal val groupDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider()
}

/**
 * One profile row: the first commit's option item ([optionListItem]) of [firstArrayRes]'s entries
 * and [secondArrayRes]'s values, titled [labelRes], with [key] selected; a picked value goes to
 * [onToggle].
 */
@Composable
internal fun LazyItemScope.ProfileListItem(
    firstArrayRes: Int,
    secondArrayRes: Int,
    labelRes: Int,
    key: String,
    onToggle: (Any?) -> Any?,
) {
    optionListItem(firstArrayRes, secondArrayRes, labelRes, key) { onToggle(it) }.invoke(this)
}
