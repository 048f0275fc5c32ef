@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.folder.details

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Fixed (Composer, Int) texts of the folder details sections; [kind] 6 is the members section title. */
class FolderDetailsTabs(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
	override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		val composer = composerArg as Composer
		if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val body: @Composable () -> Unit = { Text(if (kind == 6) "Members" else "Details") }
			(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
		}
		return Unit
	}
}

/** The count of members still to accept their invitation, shown to the owner next to the members title. */
class PendingMembersLabel(@JvmField val count: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
	override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		val composer = composerArg as Composer
		if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val body: @Composable () -> Unit = {
				Text("$count pending", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
			}
			(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
		}
		return Unit
	}
}
