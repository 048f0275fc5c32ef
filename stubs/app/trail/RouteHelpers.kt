// Stands in for the made-up name `app.trail.RouteHelpers`: routeOf(route), a route's string; kotlinx.serialization's KClass.serializerOrNull()
// (the serializer a route class registers, or null); and RouteSection, a section of the app's route screens
// in compiled call form (written from its caller, ProfileComposeWrapper); spUnits(size) (a packed sp TextUnit)
// and statusColor(status) (StatusColors), as the review list calls them; content(…) = animation's AnimatedContent(targetState,
// modifier, transitionSpec, contentAlignment, label, contentKey, content) in compiled call form (the help centre's body).
package app.trail

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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

    /**
     * AnimatedContent of [targetState]; a set bit of [defaults] takes its default (4 transitionSpec,
     * 8 contentAlignment, 16 label, 32 contentKey). [content] is the compiled (scope, state) body.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(
        targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Alignment?,
        label: String?, contentKey: Function1<*, *>?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val draw = v0.asComposable<Function4<AnimatedContentScope, Any?, Composer, Int, Unit>>(content)
            AnimatedContent(
                targetState = targetState,
                modifier = modifier ?: Modifier,
                transitionSpec = if ((defaults and 4) != 0 || transitionSpec == null) ({ ContentTransform(fadeIn(), fadeOut()) })
                else transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                contentAlignment = if ((defaults and 8) != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
                label = if ((defaults and 16) != 0 || label == null) "AnimatedContent" else label,
                contentKey = if ((defaults and 32) != 0 || contentKey == null) ({ it }) else contentKey as (Any?) -> Any?,
            ) { state -> draw(this, state, currentComposer, 0) }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
