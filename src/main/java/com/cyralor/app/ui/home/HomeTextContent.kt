@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The text of a home card (a Card's column content): [text] with the card's 16 dp inset; [kind] 1 is the link card. */
class HomeTextContent(@JvmField val text: String, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
		val composer = composerArg as Composer
		val changed = (changedArg as Number).toInt()
		if ((changed and 17) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val body: @Composable () -> Unit = {
				Text(text, Modifier.padding(16.dp), style = if (kind == 1) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodyMedium)
			}
			(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
		}
		return Unit
	}
}
