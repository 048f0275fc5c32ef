// Stands in for the made-up name `app.trail.RouteHelpers`: routeOf(route), a route's string; kotlinx.serialization's KClass.serializerOrNull()
// (the serializer a route class registers, or null); and RouteSection, a section of the app's route screens
// in compiled call form (written from its caller, ProfileComposeWrapper); spUnits(size) (a packed sp TextUnit)
// and statusColor(status) (StatusColors), as the review list calls them.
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
    /** The route string of a compose-destinations route (RootGraph is one, as Ha.f_2: RouteTarget.route). */
    @JvmStatic
    fun routeOf(route: Ha.f_2): String = route.route

    /** [size] sp as a packed TextUnit (the sp unit in the high word, the float bits in the low word). */
    @JvmStatic
    fun spUnits(size: Int): Long = 0x100000000L or (size.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The colour a review's reported status is shown in, packed (StatusColors). */
    @JvmStatic
    fun statusColor(status: Difficulty2): Long = StatusColors.colorFor(status)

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
