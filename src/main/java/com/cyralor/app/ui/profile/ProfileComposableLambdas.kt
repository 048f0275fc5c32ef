@file:Suppress("UNCHECKED_CAST")

package com.cyralor.app.ui.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Fixed composable slots of the profile screen. */
object ProfileComposableLambdas {
	/** The trailing arrow of a profile button (a (Composer, Int) slot). */
	@JvmField
	val buttonIcon: Function2<Composer, Int, Unit> = { composer, _ ->
		@Suppress("DEPRECATION")
		val body: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) }
		(body as Function2<Composer, Int, Unit>).invoke(composer, 0)
	}
}
