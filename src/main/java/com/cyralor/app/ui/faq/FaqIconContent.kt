@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.faq

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The add icon of a folder row, tinted with the scheme's primary colour. [kind] keeps the compiled lambda's id. */
class FaqIconContent(private val colorScheme: ColorScheme, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null, tint = colorScheme.primary) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
