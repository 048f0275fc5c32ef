@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.faq

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A (Composer, Int) text slot: [text] as it is, e.g. a button's label ([kind] 11, as FaqTextContent's plain kind).
 */
class TextContentHolder(@JvmField val text: String, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
	override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		val composer = composerArg as Composer
		if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val body: @Composable () -> Unit = { Text(text) }
			(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
		}
		return Unit
	}
}
