// Stands in for the made-up name `lookup.Lookups` (a merged class): kotlinx.serialization's serializer lookup
// by KType in a module (`serializerByType`) and navigation-compose's rememberNavController(navigators).
@file:Suppress("UNCHECKED_CAST")

package lookup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KType

object Lookups {
    /** The serializer of [type] in [module]; null when there is none, unless [failOnMissing] (then it throws). */
    @JvmStatic
    fun serializerByType(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<Any?>? =
        if (failOnMissing) module.serializer(type) else module.serializerOrNull(type)

    @JvmStatic
    fun rememberNavController(navigators: Array<Navigator<*>>, composer: Composer): NavHostController {
        val content: @Composable () -> NavHostController = { rememberNavController(*navigators) }
        return (content as Function2<Composer, Int, NavHostController>).invoke(composer, 0)
    }
}
