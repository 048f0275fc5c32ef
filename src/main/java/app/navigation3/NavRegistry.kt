package app.navigation3

import androidx.navigation.NavController

/**
 * The route registry of each nav host's controller: filled when a host registers its graph, read when a
 * back stack entry's route is looked up.
 */
object NavRegistry {
    @JvmField
    val graphs: MutableMap<NavController, Any> = LinkedHashMap()
}
