@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package com.cyralor.app.ui.folder.access

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The supporting line of a list row titled [title]: shows [text]. [kind] is the merged-lambda case. */
class LocationListItem(@JvmField val title: String, @JvmField val text: String, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
