// Stands in for the minified merged static class `Oc.q_2`. Members here: `i` = Koin's
// org.koin.dsl.bind(KoinDefinition, KClass) (adds a secondary type) and `b` = kotlinx.serialization's
// Json { } builder (Json(from = Json.Default, builderAction)).
package Oc

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import kotlin.reflect.KClass

object q_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(definition: KoinDefinition<*>, clazz: KClass<*>): KoinDefinition<*> =
        (definition as KoinDefinition<Any>).bind(clazz as KClass<Any>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(builderAction: Function1<*, *>): Json =
        Json(Json.Default) { (builderAction as Function1<JsonBuilder, Any?>).invoke(this) }
}
