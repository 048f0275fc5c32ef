// Stands in for the made-up name `system.SystemTheme`: Compose foundation's isSystemInDarkTheme().
@file:Suppress("UNCHECKED_CAST")

package system

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object SystemTheme {
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean {
        val body: @Composable () -> Boolean = { isSystemInDarkTheme() }
        return (body as Function2<Composer, Int, Boolean>).invoke(composer, 0)
    }
}
