// Stands in for the made-up name `app.trail.RouteHelpers`: kotlinx.serialization's KClass.serializerOrNull()
// (the serializer a route class registers, or null); and RouteSection, a section of the app's route screens
// in compiled call form (written from its caller, ProfileComposeWrapper).
package app.trail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

object RouteHelpers {
    @OptIn(InternalSerializationApi::class)
    fun findSerializer(type: KClass<*>): KSerializer<*>? = type.serializerOrNull()

    /** The section's title over its [content]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun RouteSection(state: routes.RouteState, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                Text(state.title, style = MaterialTheme.typography.titleMedium)
                (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
