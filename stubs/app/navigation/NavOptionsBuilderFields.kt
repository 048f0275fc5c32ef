// Stands in for the minified fields of Navigation's (2.8.5) NavOptionsBuilder (`L2.O_2`) and PopUpToBuilder (`L2.b0_2`)
// that the first commit's NavOptionsBuilder.popUpTo writes and reads, as its inlined copy of the library's
// popUpTo(route) { } does: `e` = popUpToRoute, `d` = popUpToId, `f` = inclusive, `g` = saveState (private or internal
// setters in the library: set by reflection), and PopUpToBuilder's `a` = inclusive, `b` = saveState.
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

private fun NavOptionsBuilder.write(field: String, value: Any?) =
    NavOptionsBuilder::class.java.getDeclaredField(field).apply { isAccessible = true }.set(this, value)

private fun NavOptionsBuilder.read(field: String): Any? =
    NavOptionsBuilder::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this)

internal var NavOptionsBuilder.e: String?
    get() = popUpToRoute
    set(value) = write("popUpToRoute", value)

internal var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) = write("popUpToId", value)

internal var NavOptionsBuilder.f: Boolean
    get() = read("inclusive") as Boolean
    set(value) = write("inclusive", value)

internal var NavOptionsBuilder.g: Boolean
    get() = read("saveState") as Boolean
    set(value) = write("saveState", value)

internal val PopUpToBuilder.a: Boolean get() = inclusive

internal val PopUpToBuilder.b: Boolean get() = saveState
