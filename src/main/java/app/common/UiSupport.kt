/*
 * Shared Compose renderers and plain helpers for the screens. The renderResource overloads switch
 * on a load state inside a Box that carries the caller's modifier, and the WithDefaults forms
 * forward to them, some filling the error slot with renderErrorText. Beside them sit index checks
 * that build their messages with LenientFormat, and mappers that wrap camera, flow and entry
 * types. There is also a guard in front of Room's builder, a content-type parser built on Ktor's
 * header parser, and executeTraced, which runs a block on an executor and reports the outcome
 * through both a LiveData and a future. The companion holds no fields, so the helpers share no
 * state between calls.
 */
package app.common

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.Operation
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentOwner
import app.entries.EntryList
import app.entries.FilteredEntryList
import app.entries.PlainEntryList
import app.entries.SourcedEntryList
import app.errors.BadFormatException
import io.ktor.http.parseHeaderValue
import io.ktor.http.ContentType as Origin
import app.load.ContentSlot
import app.load.LoadState
import app.load.LoadStateEmpty
import app.load.LoadStateError
import app.map.camera.CameraBoundsUpdate
import app.map.camera.CameraPositionUpdate
import app.navigation2.NavResultKey
import app.trail.Route
import app.trail.Trail
import app.ui.adapter.FlowAdapter
import app.ui.adapter.FlowWrapper
import app.ui.builder.FlowBuilder
import app.ui.flow.Flow
import app.common.LenientFormat as ReviewUtils
import app.work.OperationState
import app.work.TracedOperation
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import folder.entities.CuratedRoute
import folder.entities.Fill as PermissionScopedFolder
import folder.entities.RecordedTrack
import folder.entities.RouteSource
import folder.entities.ScoutRoute
import folder.entities.Trail as TrailRoute
import folder.entities.Waypoint
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor

/**
 * Composables and helpers shared across screens, including the load-state adapter that renders
 * [ContentSlot.data] or the empty and error states.
 */
abstract class UiSupport {

    /**
     * Hook with an empty default body, so subclasses override it only when they need to react to a
     * flag change.
     */
    open fun onFlagChanged(flag: Boolean) {}

    /**
     * Every concrete subclass must supply this; nothing shown here calls it.
     */
    abstract fun setFlag(flag: Boolean)

    companion object {

        // Each @JvmStatic on the companion members lets Java callers reach them as static methods
        // on UiSupport.
        @JvmStatic
        @Composable
        fun renderResource(
            resource: LoadState,
            modifier: Modifier,
            onEmpty: @Composable () -> Unit,
            onError: @Composable (error: Any?) -> Unit,
            content: @Composable (success: Any?) -> Unit
        ) {
            // The Box always keeps the modifier, so layout stays the same whichever slot draws
            // inside it.
            Box(modifier) {
                // Only empty, ContentSlot and error states reach a slot; any other LoadState
                // leaves the Box empty rather than failing.
                when (resource) {
                    is LoadStateEmpty -> onEmpty()
                    is ContentSlot -> content(resource.data)
                    is LoadStateError -> onError(resource.error)
                    else -> {}
                }
            }
        }

        @JvmStatic
        @Composable
        fun renderErrorText(message: Any?, modifier: Modifier = Modifier) {
            Box(modifier) {
                // The message is interpolated as is, so a null error shows as "Error: null".
                Text("Error: ${message}", modifier = Modifier.align(Alignment.Center))
            }
        }

        @JvmStatic
        @Composable
        fun renderLoadingIndicator(modifier: Modifier = Modifier) {
            Box(modifier) {
                // Centring is done through the Box scope's align, which is why the indicator gets
                // a fresh Modifier instead of the caller's.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }

        // Five-slot form that keeps every caller slot and forwards unchanged; the overloads differ
        // only by parameter types, so callers pick one by the slots they pass.
        @JvmStatic
        @Composable
        fun renderResourceWithDefaults(
            resource: LoadState,
            modifier: Modifier,
            onEmpty: @Composable () -> Unit,
            onError: @Composable (error: Any?) -> Unit,
            content: @Composable (success: Any?) -> Unit
        ) {
            // Pure delegation: a change to the Box or the state switch belongs in renderResource,
            // not here.
            renderResource(
                resource = resource,
                modifier = modifier,
                onEmpty = onEmpty,
                onError = onError,
                content = content,
            )
        }

        /**
         * The four-slot form: the empty state and the loaded content come from the caller, a failed
         * load shows [renderErrorText] with the error.
         */
        @JvmStatic
        @Composable
        fun renderResourceWithDefaults(
            resource: LoadState,
            modifier: Modifier,
            onEmpty: @Composable () -> Unit,
            content: @Composable (success: Any?) -> Unit
        ) {
            // The error lambda drops the caller's modifier and uses renderErrorText's default, so
            // the message is centred only within its own size.
            renderResource(
                resource = resource,
                modifier = modifier,
                onEmpty = onEmpty,
                onError = { error -> renderErrorText(error) },
                content = content,
            )
        }

        /**
         * The four-slot form over a sheet section's app.content.ContentSlot (app.ui2.ContentLambda
         * variant 1): [onLoading] while it loads, [content] with the loaded value, a failed load shows
         * [renderErrorText] with its cause; the Box keeps the modifier whichever is shown.
         */
        @JvmStatic
        @Composable
        fun renderResource(
            resource: app.content.ContentSlot<*>,
            modifier: Modifier,
            onLoading: @Composable () -> Unit,
            content: @Composable (success: Any?) -> Unit
        ) {
            // The when has no else branch, so it relies on Loading, Loaded and Failed being the
            // only cases of app.content.ContentSlot.
            Box(modifier) {
                when (resource) {
                    is app.content.ContentSlot.Loading -> onLoading()
                    is app.content.ContentSlot.Loaded<*> -> content(resource.value)
                    is app.content.ContentSlot.Failed -> renderErrorText(resource.cause)
                }
            }
        }

        /** The same over an app.content.ContentSlot (ContentLambda variant 0): forwards every argument unchanged. */
        @JvmStatic
        @Composable
        fun renderResourceWithDefaults(resource: app.content.ContentSlot<*>, modifier: Modifier, onLoading: @Composable () -> Unit, content: @Composable (success: Any?) -> Unit) =
            renderResource(resource, modifier, onLoading, content)

        // Stacks the route's badge image, an explanatory string and an Upgrade button, spaced 16dp
        // apart and centred horizontally.
        @JvmStatic
        @Composable
        fun renderPremiumBadge(
            route: Route, modifier: Modifier, onShowIap: () -> Unit
        ) {
            // fillMaxWidth is appended to the caller's modifier, so the column stretches to full
            // width even if the caller set a narrower width first.
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(route.badgeRes),
                    contentDescription = "Premium Badge",
                    modifier = Modifier.height(135.dp).fillMaxWidth()
                )
                Text(
                    text = stringResource(2131951616),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Button(
                    onClick = onShowIap,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.inverseSurface,
                        contentColor = MaterialTheme.colorScheme.primary,
                    )
                ) {
                    Text("Upgrade")
                }
            }
        }

        // Builds the message only and does not test the range itself: callers must already know
        // the index is out of range. For example, index 7 with size 5 and desc "index" gives
        // "index (7) must not be greater than size (5)".
        @JvmStatic
        fun badPositionIndex(
            index: Int, size: Int, desc: String
        ): String {
            return when {
                // A negative index is reported before size is looked at, so index -1 with size -3
                // gets the negative-index message instead of the size exception.
                index < 0 -> ReviewUtils.formatLenient("%s (%s) must not be negative", desc, index)

                // A negative size means the caller's arguments are wrong, so this throws instead
                // of returning a message.
                size < 0 -> throw IllegalArgumentException("negative size: $size")

                else -> ReviewUtils.formatLenient(
                    "%s (%s) must not be greater than size (%s)", desc, index, size
                )
            }
        }

        // Valid element indexes run from 0 to size - 1; with size 3, index 3 fails with "index (3)
        // must be less than size (3)".
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (!(index in 0..<size)) {
                // The message follows the same order as badPositionIndex, but it says "less than"
                // because an element index may not equal size.
                val badElementIndex = if (index < 0) {
                    ReviewUtils.formatLenient("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    ReviewUtils.formatLenient(
                        "%s (%s) must be less than size (%s)", "index", index, size
                    )
                }
                // Every failing case that does not throw for a negative size ends here as
                // IndexOutOfBoundsException.
                throw IndexOutOfBoundsException(badElementIndex)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Position indexes allow index == size, as at the end of a list or an insertion point,
            // so with size 5 only -1 and 6 or above fail.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // A start and end pair is valid when 0 <= start <= end <= size; an empty range with
            // start == end passes.
            if (start < 0 || end < start || end > size) {
                // The message names the first bad bound. For example, start 2, end 1 and size 5
                // give "end index (1) must not be less than start index (2)", while start 6 and
                // end 7 with size 5 blame the start index.
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) badPositionIndex(start, size, "start index")
                    else if (end < 0 || end > size) badPositionIndex(end, size, "end index")
                    else ReviewUtils.formatLenient(
                        "end index (%s) must not be less than start index (%s)", end, start
                    )
                )
            }
        }

        /** Returns a copy of this list holding [entries], switched to [routeSource] when one is given. */
        @JvmStatic
        fun EntryList.withEntries(routeSource: RouteSource?, entries: List<Any>): EntryList = when (this) {
            is PlainEntryList ->
                if (routeSource != null) SourcedEntryList(routeSource, entries) else PlainEntryList(header, entries)

            is SourcedEntryList -> SourcedEntryList(routeSource ?: source, entries)

            is FilteredEntryList -> FilteredEntryList(routeSource ?: source, entries)
        }

        @JvmStatic
        fun <T : RoomDatabase> buildDatabase(
            context: Context,
            klass: Class<T>,
            name: String?
        ): RoomDatabase.Builder<T> {
            // A null, empty or whitespace-only name is rejected before Room sees it.
            if (name.isNullOrBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you" +
                        " are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }

            // Returns the builder without calling build, so the caller can still add migrations or
            // callbacks.
            return Room.databaseBuilder(context, klass, name)
        }

        @JvmStatic
        fun formatDuration(trail: Trail?): String {
            // A null trail yields an empty string, not a placeholder text.
            return if (trail != null) {
                val duration = trail.durationMinutes
                // The test is strictly above 60, so 60 minutes prints "About 60 mins" and 90
                // minutes prints "About 1.5 hours".
                if (duration > 60) {
                    String.format(
                        "About %.1f hours",
                        duration.toFloat() / 60.0f
                    )
                } else {
                    String.format("About %s mins", duration)
                }
            } else ""
        }

        // Unwraps a holder recursively: a component is cast straight to c, while an owner hands
        // over its generated component and is checked again.
        @JvmStatic
        fun <T : Any> castComponent(c: Class<T>, holder: Any): Any {
            when (holder) {
                is ComponentHolder -> {
                    // Class.cast throws ClassCastException if the component is not an instance of
                    // c.
                    return c.cast(holder)
                }

                is GeneratedComponentOwner<*> -> {
                    return castComponent(c, holder.generatedComponent())
                }

                else -> {
                    // Any other holder type is a wiring error, and the message names both accepted
                    // interfaces.
                    throw IllegalStateException(
                        """Given component holder ${holder.javaClass} does not implement ${
                            ComponentHolder::class.java
                        } or ${
                            GeneratedComponentOwner::class.java
                        }"""
                    )
                }
            }
        }

        /**
         * Returns the text direction at [offset]: the bidi run's direction, or the paragraph's
         * direction when the offset sits on a line of its own.
         */
        @JvmStatic
        fun getWordRangeAt(text: TextLayoutResult, offset: Int): ResolvedTextDirection {
            // Empty text skips the line checks and falls through to the paragraph direction.
            val input = text.layoutInput
            if (input.text.text.length != 0) {
                val line = text.getLineForOffset(offset)
                if (offset != 0 && line == text.getLineForOffset(offset - 1) ||
                    offset != input.text.text.length && line == text.getLineForOffset(offset + 1)
                ) {
                    return text.getBidiRunDirection(offset)
                }
            }
            // Reached when the offset has no neighbour on its line, as with a one-character line,
            // or when the text is empty.
            return text.getParagraphDirection(offset)
        }

        /** Resolves the backend route collection name for a playable route. */
        @JvmStatic
        fun PermissionScopedFolder.getRouteSourceName(): String = when (this) {
            is TrailRoute -> "trails"
            is ScoutRoute -> "scout-routes"
            is CuratedRoute -> "curated-routes"
            is RecordedTrack -> "recorded-tracks"
            is Waypoint -> "waypoints"
            else -> throw IllegalStateException("Unsupported")
        }

        // Returns at once with an in-progress state, while the block runs later on the executor.
        @JvmStatic
        fun executeTraced(
            tracer: TracedOperation,
            label: String,
            executor: Executor,
            block: () -> Unit
        ): TracedOperation {
            // The state and the future go from in-progress to success or failure as the block ends.
            val state = MutableLiveData<OperationState>(TracedOperation.IN_PROGRESS)
            // Starts the work on the executor right away.
            val future = CallbackToFutureAdapter.getFuture<OperationState> { completer ->
                executor.execute {
                    // Throwable is caught, so errors as well as exceptions end as failure instead
                    // of leaving the future pending forever.
                    try {
                        tracer.trace(label, block)
                        // postValue is used because this runs on the executor's thread; the state
                        // is posted before the future completes.
                        state.postValue(Operation.SUCCESS)
                        completer.set(Operation.SUCCESS)
                    } catch (t: Throwable) {
                        state.postValue(Operation.State.FAILURE(t))
                        // The same throwable goes to both the LiveData failure and the future, so
                        // either observer sees the cause.
                        completer.setException(t)
                    }
                }
                // The value returned from the attach lambda only serves as the future's debug
                // label; the result comes from the completer.
                label
            }
            // The state and the future are paired in one object and carry the same outcome.
            return TracedOperation(state, future)
        }

        // The two adapters differ only in the third argument given to FlowAdapter, 0 here and 1 in
        // the buffered form.
        @JvmStatic
        fun Flow.toCoroutineFlow(context: CoroutineDispatcher): FlowAdapter = FlowAdapter(this, context, 0)

        @JvmStatic
        fun Flow.toBufferedCoroutineFlow(context: CoroutineDispatcher): FlowAdapter = FlowAdapter(this, context, 1)

        // Wraps the builder with a null second argument before handing it to Flow.
        @JvmStatic
        fun FlowBuilder.toFlow(): Flow = Flow(FlowWrapper(this, null))

        // Copies target, bearing, tilt, zoom and padding field by field into the update.
        @JvmStatic
        fun toCameraState(cameraPosition: CameraPosition) = CameraPositionUpdate(
            cameraPosition.target,
            cameraPosition.bearing,
            cameraPosition.tilt,
            cameraPosition.zoom,
            cameraPosition.padding
        )

        // The four paddings are passed through in the order they are declared here, so callers
        // must keep that order.
        @JvmStatic
        fun toBoundsUpdate(
            bounds: LatLngBounds,
            padding: Int,
            rightPadding: Int,
            topPadding: Int,
            leftPadding: Int
        ) = CameraBoundsUpdate(bounds, padding, rightPadding, topPadding, leftPadding)

        @JvmStatic
        @Composable
        fun NavResultKey.bindValueListener(
            onEmpty: () -> Unit = {}, onValue: (value: Any?) -> Unit
        ) {
            // Keyed on both lambdas, so a new onValue or onEmpty builds a fresh listener instead
            // of keeping stale ones.
            val listener = remember(onValue, onEmpty) {
                { v: Any? ->
                    if (v == null) onEmpty() else onValue(v)
                }
            }
            // A null value goes to onEmpty and anything else to onValue, so onValue never receives
            // null.
            observe(listener)
        }

        /** Parses [value] as a `type/subtype` pair with its parameters; a blank value or `*` gives [Origin.ANY]. */
        @JvmStatic
        fun parseAllowedOrigin(value: String): Origin {
            // Blank input, like "*", means any type.
            if (value.isBlank()) {
                return Origin.ANY
            }
            // single() throws unless the header parses to exactly one item, so a comma-separated
            // list of types is rejected.
            val headerValue = parseHeaderValue(value).single()
            // Holds the text before any parameters. For "text/plain; charset=utf-8" it is
            // "text/plain", and the charset goes into params.
            val parts = headerValue.value
            val slashIndex = parts.indexOf('/')
            // Without a slash only a bare "*" is accepted; "text" alone throws.
            if (slashIndex == -1) {
                if (parts.trim() != "*") {
                    throw BadFormatException(value, 7)
                }
                return Origin.ANY
            }

            // parse schema
            val schema = parts.substring(0, slashIndex).trim()
            // A value that starts with a slash, such as "/plain", has an empty first part and is
            // rejected.
            if (schema.isEmpty()) {
                throw BadFormatException(value, 7)
            }

            // parse host and port
            val authorityStart = slashIndex + 1
            val hostAndPort = parts.substring(authorityStart).trim()
            if (schema.contains(' ') || hostAndPort.contains(' ')) {
                // schema and host must not contain spaces
                throw BadFormatException(value, 7)
            }
            // A trailing slash with nothing after it, as in "text/", is rejected.
            if (hostAndPort.isEmpty()) {
                throw BadFormatException(value, 7)
            }
            // "a/b/c" fails here, because only one slash may separate the two parts.
            if (hostAndPort.contains('/')) {
                // a second slash is not allowed
                throw BadFormatException(value, 7)
            }

            // The parameters from the header parser are carried over unchanged.
            return Origin(schema, hostAndPort, headerValue.params)
        }
    }
}
