// Stands in for the minified navigation-common name `L2.X_2` (androidx.navigation.NavType, served): a nav
// argument's type; `a` = get (the value stored in a bundle under a key).
package L2

import android.os.Bundle
import androidx.navigation.NavType

abstract class X_2(isNullableAllowed: Boolean) : NavType<Any?>(isNullableAllowed) {
    fun a(bundle: Bundle, key: String): Any? = get(bundle, key)
}
