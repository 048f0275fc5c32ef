/*
 * Every ten seconds while the scope is active, this sets toggle to (value + 1) % 2, so it
 * alternates between 0 and 1.
 */
package app.ui2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun pollingToggle(coroutineScope: CoroutineScope, toggle: MutableIntState) {
    while (coroutineScope.isActive) {
        delay(10 * 1000L)
        toggle.intValue = (toggle.intValue + 1) % 2
    }
}
