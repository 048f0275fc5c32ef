// Stands in for navigation-runtime's private NavController members that DeferredAction kind 2 calls (the
// body of popBackStack(route, inclusive, saveState), inlined): popBackStackInternal and
// dispatchOnDestinationChanged, reached through reflection.
package app.compat.android

import androidx.navigation.NavController

fun NavController.popBackStackInternal(route: String, inclusive: Boolean, saveState: Boolean): Boolean =
    NavController::class.java.getDeclaredMethod(
        "popBackStackInternal", String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
    ).apply { isAccessible = true }.invoke(this, route, inclusive, saveState) as Boolean

fun NavController.dispatchOnDestinationChanged(): Boolean =
    NavController::class.java.getDeclaredMethod("dispatchOnDestinationChanged")
        .apply { isAccessible = true }.invoke(this) as Boolean
