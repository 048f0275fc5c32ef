/*
 * Returns the id string of a navigation back stack entry and holds no state.
 */
package app.faq.list

import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

object TitleSelector : Lambda<String>(1), (NavBackStackEntry) -> String {
    override fun invoke(entry: NavBackStackEntry): String {
        return entry.id
    }
}
