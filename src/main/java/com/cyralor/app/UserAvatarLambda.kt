@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The (Composer, Int) placeholder an avatar shows while it has no photo; [kind] 2 is the generic person icon. */
class UserAvatarLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
	override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
		val composer = composerArg as Composer
		if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val body: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }
			(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
		}
		return Unit
	}
}
