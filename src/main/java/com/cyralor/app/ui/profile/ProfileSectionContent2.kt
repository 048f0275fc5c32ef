/*
 * Provides two composable builders for the profile list. subscriptionCardContent draws one of two
 * layouts. The first is a centred column with a logo, a divider and a caption. The second is a row
 * with a status string, chosen from the subscription's active state, and a trailing icon.
 * stickySectionHeader draws a full-width title band on a surface colour, with an optional divider
 * below it.
 */
package com.cyralor.app.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model2.SubscriptionResponse
import app.util5.StickyHeaderDivider

/**
 * Content of the subscription card: either a logo with a "Manage Subscription" caption,
 * or a row with the subscription status text and a chevron.
 */
internal fun subscriptionCardContent(
    showLogo: Boolean,
    subscription: SubscriptionResponse?,
): @Composable ColumnScope.() -> Unit = {
    if (showLogo) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This is a fixed 128 dp decorative logo, and its null description keeps accessibility
            // services from announcing it.
            Image(
                painter = painterResource(2131230843),
                contentDescription = null,
                modifier = Modifier.size(128.dp),
            )
            HorizontalDivider()
            Text("Manage Subscription")
        }
    } else {
        // Only a non-null inactive subscription picks the first string. For a null subscription,
        // subscription?.isActive() yields null, and null == false is false. So both a null and an
        // active subscription get the second string.
        val statusText = if (subscription?.isActive() == false) 2131951794 else 2131952233
        // SpaceBetween places the status text at the start of the row and the icon at the end.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(statusText),
                style = MaterialTheme.typography.titleMedium,
            )
            Icon(painterResource(2131230912), contentDescription = null)
        }
    }
}

/** Sticky section header of the profile list, optionally followed by a divider. */
internal fun stickySectionHeader(
    title: String,
    showDivider: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
    if (showDivider) {
        // The opaque background on the title keeps scrolled rows from showing through the sticky
        // header, and the divider is drawn only when requested.
        StickyHeaderDivider()
    }
}
