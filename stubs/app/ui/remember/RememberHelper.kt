// Stands in for the made-up name `app.ui.remember.RememberHelper`: the first-composition branch of an inlined
// remember, storing the value in the composer's slot and giving it back.
package app.ui.remember

import androidx.compose.runtime.Composer

object RememberHelper {
    @JvmStatic
    fun <T> remember(value: T, composer: Composer): T {
        composer.updateRememberedValue(value)
        return value
    }
}
