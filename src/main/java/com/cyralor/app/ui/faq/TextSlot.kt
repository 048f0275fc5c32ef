@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.faq

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A list-item text slot as a composable (Composer, Int) lambda: [text] shown as it is. Kinds 5 and
 * 6 fill a ListItem's headline and kind 7 its supporting line; the ListItem gives each slot its
 * own style, so every kind draws the same plain Text.
 */
class TextSlot(val text: String, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content: @Composable () -> Unit = { Text(text) }
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        }
        return Unit
    }
}
