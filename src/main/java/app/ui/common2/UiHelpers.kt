/*
 * Compose UI helpers and small utilities that are mostly independent of each other. They include a
 * sheet wrapper, a search bar that debounces query dispatch, a listing card, navigation controller
 * setup and saving, text and link building, theme attribute lookup, Ktor body copying, serializer
 * resolution, a keyframe spec and a text range adjustment after deletion. SearchField hands its
 * debounce closure and local query state to updateQueryState, which owns the only order-dependent
 * logic there. createNavControllerWith relies on createNavController both for first creation and
 * for restoring from a saved Bundle.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:JvmName("UiHelpersKt")

package app.ui.common2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.util.Patterns
import android.util.TypedValue
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.dialog.SheetInsets
import app.dialog.SheetProperties
import app.dialog.SheetState
import app.entity.accessLevel
import app.entity.entityType
import app.entity.resolveTag
import app.links.LinkHelpers
import app.nav.dest.RouteTarget
import app.navigation.NavigationHelper
import app.search.SearchAction
import app.search.SearchMessage
import app.search.SearchResults
import app.search.SearchUiState
import app.sheet.SheetLayout
import app.subscription.LocalIsPremium
import app.trail.AccessLevel
import app.trail.Country
import app.trail.EntityStatus
import app.trail.EntityType
import app.trail.SearchEntity
import com.cyralor.app.ui.search.SearchComposables
import v0.asComposable
import app.trail.countryTag
import app.trail.statusColor
import app.view.isVisible
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.reflect.KType

@JvmField
var cachedValue: N0.e_2? = null

@Composable
fun DrawerContent(
    state: SheetState,
    modifier: Modifier,
    gesturesEnabled: Boolean,
    properties: SheetProperties,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    insets: SheetInsets,
    alignment: A0.c_2,
    dismissOnBack: Boolean,
    dragHandle: (@Composable () -> Unit)?,
    content: @Composable () -> Unit
) {
    // Arguments are passed by position, so their order must match SheetLayout's parameter order
    // exactly; every parameter is forwarded unchanged.
    SheetLayout(
        state, modifier, gesturesEnabled, properties, shape, containerColor, contentColor,
        tonalElevation, insets, alignment, dismissOnBack, dragHandle, content
    )
}

@Composable
internal fun TopAppBarTitle(state: SearchUiState, modifier: Modifier) {
    // copy keeps every other inherited style field and only forces centered alignment for the
    // message below.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.copy(textAlign = TextAlign.Center)
    ) {
        SearchMessage(state = state, modifier = modifier)
    }
}

@Composable
fun ErrorRetryView(modifier: Modifier = Modifier, retry: () -> Unit) {
    Button(onClick = retry, modifier = modifier) {
        Text(text = "Retry")
    }
}

/**
 * The name and location row is always shown, while the tag and status row appears only for premium
 * users or entities whose access level is LIMITED.
 */
@Composable
internal fun ListingItemCard(
    entity: SearchEntity,
    searchQuery: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val isPremium = LocalIsPremium.current
        // For example, a non-premium user sees details for a LIMITED entity but not for a PREVIEW
        // one.
        val showDetails = isPremium || accessLevel(entity) == AccessLevel.LIMITED
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There are three icon choices: trails that are PREVIEW-only with details hidden get
            // one drawable, all other trails get a second, and every non-trail type gets a third.
            val icon = when (entityType(entity)) {
                EntityType.TRAILS ->
                    if (accessLevel(entity) == AccessLevel.PREVIEW && !showDetails) 2131231051 else 2131230854
                else -> 2131231349
            }
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            Column {
                Text(text = entity.name, maxLines = 2)
                Text(
                    text = buildString {
                        // The city prefix is added only when present, so city "Lyon" with country
                        // "France" gives "Lyon, France", and a null city gives just "France".
                        if (entity.city != null) {
                            append(entity.city)
                            append(", ")
                        }
                        append(entity.country)
                    },
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        if (showDetails) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If no Country entry has a matching code, or either later lookup returns null,
                // the tag badge is skipped entirely.
                val country = Country.entries.firstOrNull { it.code == entity.countryCode }
                val baseTag = if (country != null) countryTag(country) else null
                val tag = if (baseTag != null) resolveTag(baseTag, baseTag.key) else null
                if (tag != null) {
                    Box(
                        modifier = Modifier
                            .background(tag.color, MaterialTheme.shapes.small)
                            .padding(8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = tag.label.uppercase(),
                            color = Color.White,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
                val status = entity.status
                // Both a missing status and OPEN show no badge, so only non-open states are called
                // out.
                if (status != null && status != EntityStatus.OPEN) {
                    Box(
                        modifier = Modifier
                            .background(statusColor(status), MaterialTheme.shapes.small)
                            .padding(8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Status: " + status.label,
                            color = Color.White,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchField(
    state: SearchUiState,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    onAction: (SearchAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The pending job is kept across recompositions so each new keystroke can cancel the dispatch
    // scheduled by the previous one.
    val debounceJob = remember { mutableStateOf<Job?>(null) }
    val debounceMillis = 300
    // Runs the latest action only after the query has been stable for the debounce period
    val debounce: (() -> Unit) -> Unit = remember(scope, debounceMillis) {
        { action ->
            debounceJob.value?.cancel()
            // Cancelling before launching means that typing "a" then "ab" within 300 ms dispatches
            // only QueryChanged("ab").
            debounceJob.value = scope.launch {
                delay(debounceMillis.toLong())
                action()
            }
        }
    }
    // Every state other than Inactive counts as expanded, and that drives the bar, the input field
    // and the insets.
    val isActive = state !is SearchUiState.Inactive
    // The state is keyed on the upstream query, so an external query change resets the local text,
    // while local edits show immediately without waiting for the debounce.
    val queryState = remember(state.query) { mutableStateOf(state.query) }
    val colors = SearchBarDefaults.colors(
        containerColor = MaterialTheme.colorScheme.surface,
        dividerColor = MaterialTheme.colorScheme.outlineVariant
    )
    // Status bar insets are applied only while expanded, so the collapsed bar sits flush with its
    // container.
    val windowInsets = if (isActive) WindowInsets.statusBars else WindowInsets(0, 0, 0, 0)
    // Submitting does nothing here. Both expansion callbacks report the change as ExpandedChanged
    // and leave the decision to the caller.
    SearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = queryState.value,
                onQueryChange = { updateQueryState(debounce, queryState, onAction, it) },
                onSearch = { },
                expanded = isActive,
                onExpandedChange = { onAction(SearchAction.ExpandedChanged(it)) },
                placeholder = asComposable(SearchComposables.searchAppBarComposable),
                leadingIcon = asComposable(SearchComposables.searchResultsComposable),
                enabled = !readOnly
            )
        },
        expanded = isActive,
        onExpandedChange = { expanded -> onAction(SearchAction.ExpandedChanged(expanded)) },
        modifier = modifier,
        colors = colors,
        tonalElevation = 0.dp,
        windowInsets = windowInsets
    ) {
        SearchResults(state = state, onAction = onAction, queryState = queryState)
    }
}

/**
 * Repeated values are ignored so that recompositions echoing the same text do not restart the
 * debounce. The visible text updates at once, and only the action dispatch is delayed.
 */
private fun updateQueryState(
    debounce: (() -> Unit) -> Unit,
    queryState: MutableState<String>,
    onAction: (SearchAction) -> Unit,
    query: String
) {
    if (query != queryState.value) {
        queryState.value = query
        debounce { onAction(SearchAction.QueryChanged(query)) }
    }
}

/**
 * Registers navigators for nested graphs, composable destinations and dialog destinations;
 * createNavControllerWith uses this both to create a controller and to rebuild one during restore.
 */
fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

inline fun <T> filterNonNull(items: ArrayList<T>): ArrayList<T> =
    items.filterNot { it == null } as ArrayList<T>

/**
 * A separator goes before every element except the first, so [1, 2, 3] gives "1, 2, 3" and an
 * empty list gives "".
 */
fun <T> joinToString(
    items: List<T>,
    separator: String = ", ",
    transform: ((T) -> CharSequence)? = null
): String {
    val builder = StringBuilder()
    builder.append("")
    var count = 0
    for (index in items.indices) {
        val element = items[index]
        if (++count > 1) {
            builder.append(separator)
        }
        when {
            // A supplied transform takes precedence over the type-based cases below.
            transform != null -> builder.append(transform(element))
            // A null element goes through StringBuilder.append(CharSequence), which writes "null",
            // so ["a", null] gives "a, null".
            element == null || element is CharSequence -> builder.append(element as CharSequence?)
            element is Char -> builder.append(element)
            else -> builder.append(element.toString())
        }
    }
    builder.append("")
    return builder.toString()
}

fun constrainWidth(
    constraints: Constraints, softWrap: Boolean, overflow: TextOverflow, maxIntrinsicWidth: Float
): Constraints {
    // Width is bounded only when text may wrap or ellipsize and the parent is bounded; otherwise
    // it is infinite, so text lays out at its natural single-line width.
    val maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
        constraints.maxWidth
    } else {
        Constraints.Infinity
    }
    // A fixed width is kept as is. Otherwise the intrinsic width is rounded up and clamped, so min
    // 0, max 200 and intrinsic 150.2 give 151, while intrinsic 250.0 gives 200.
    val width = if (constraints.minWidth == maxWidth) {
        maxWidth
    } else {
        ceil(maxIntrinsicWidth).roundToInt().coerceIn(constraints.minWidth, maxWidth)
    }
    // The minimums are zero, and the width is kept in preference to the height if the two cannot
    // both be represented.
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = width,
        minHeight = 0,
        maxHeight = constraints.maxHeight
    )
}

@Suppress("DEPRECATION")
fun getParcelableCompat(bundle: Bundle, key: String): j.a_2? {
    // API 34 and above use the typed overload. Older versions read an untyped Parcelable and
    // return it only if it is an instance of the requested class, giving null for a missing key or
    // a different type.
    if (Build.VERSION.SDK_INT >= 34) {
        return bundle.getParcelable(key, j.a_2::class.java)
    }
    val parcelable = bundle.getParcelable<Parcelable>(key)
    return if (j.a_2::class.java.isInstance(parcelable)) parcelable as j.a_2 else null
}

fun fromHtmlText(value: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // Flag 0 selects legacy parsing mode. Trimming removes the leading and trailing whitespace and
    // newlines that paragraph tags add. Appending a plain Spanned to the builder keeps only its
    // characters, not its spans.
    val spanned = Html.fromHtml(value, 0)
    builder.append(spanned.trim())
    return builder.toAnnotatedString()
}

fun navigate(nav: NavigationHelper, direction: RouteTarget) {
    // No navigation options are passed, so the destination's defaults apply.
    nav.navController.navigate(direction.route, null)
}

@OptIn(DelicateCoroutinesApi::class)
suspend fun copyBodyToChannel(
    content: OutgoingContent,
    channel: ByteChannel
): OutgoingContent = when (content) {
    is OutgoingContent.ByteArrayContent -> {
        // For an in-memory body, every byte is written, then the channel is flushed and closed,
        // and the original content is returned.
        channel.writeFully(content.bytes())
        channel.flushAndClose()
        content
    }
    is OutgoingContent.ReadChannelContent -> {
        // For streamed bodies, a fresh non-auto-flushing channel is created and passed with the
        // source and target channels to E4.c_2.h; the returned content comes from Xd.f_2 applied
        // to the original content and that new channel.
        val responseChannel = ByteChannel(false)
        E4.c_2.h(content.readFrom(), channel, responseChannel)
        Xd.f_2(content, responseChannel)
    }
    is OutgoingContent.WriteChannelContent -> {
        val responseChannel = ByteChannel(false)
        // A writer coroutine on GlobalScope runs writeTo and produces the readable source channel,
        // so the body is written concurrently with the copy.
        val source = GlobalScope.writer(Te.S_2.a) { content.writeTo(this.channel) }.channel
        E4.c_2.h(source, channel, responseChannel)
        Xd.f_2(content, responseChannel)
    }
    is de.b -> {
        // This content kind has no body to copy, so the target is only flushed and closed.
        channel.flushAndClose()
        content
    }
    else -> throw NoWhenBranchMatchedException()
}

@Composable
fun linkifyText(text: String): AnnotatedString {
    val context = LocalContext.current
    // The result is remembered per context and text, so matching runs again only when one of them
    // changes.
    return remember(context, text) {
        val onClick: (String) -> Unit = { url -> LinkHelpers.openLink(context, url) }
        val builder = AnnotatedString.Builder()
        runCatching {
            val matcher = Patterns.WEB_URL.matcher(text)
            var last = 0
            // The plain text between matches is appended before each link, so "see example.com
            // now" yields "see ", an underlined link for "example.com", and then the tail " now"
            // added after the loop.
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                builder.append(text.substring(last, start))
                val url = text.substring(start, end)
                // Each link's click opens its own matched substring through LinkHelpers.openLink
                // rather than relying on the annotation's default handler.
                builder.withLink(
                    LinkAnnotation.Url(
                        url = url,
                        styles = TextLinkStyles(style = SpanStyle(textDecoration = TextDecoration.Underline)),
                        linkInteractionListener = { onClick(url) }
                    )
                ) {
                    append(url)
                }
                last = end
            }
            if (last < text.length) {
                builder.append(text.substring(last, text.length))
            }
        }.onFailure { error ->
            gg.c_2.a.d(error, "Failed to parse clickable links")
        }
        // If matching throws, whatever was built before the failure is still returned.
        builder.toAnnotatedString()
    }
}

@Composable
fun createNavControllerWith(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    // The saved state is keyed on the navigator list. It is saved as the controller's Bundle, and
    // on restore a fresh controller is built and given that Bundle back.
    val navController = rememberSaveable(
        *navigators,
        saver = Saver<NavHostController, Bundle>(
            save = { it.saveState() },
            restore = { createNavController(context).apply { restoreState(it) } }
        )
    ) {
        createNavController(context)
    }
    // The extra navigators are not part of the saved Bundle, so they are added after both creation
    // and restore, and this runs on every recomposition.
    for (navigator in navigators) {
        navController.navigatorProvider.addNavigator(navigator)
    }
    return navController
}

internal fun getThemeAttributeValue(
    context: Context, key: Int
): TypedValue? {
    val value = TypedValue()
    // resolveRefs follows attribute references to their final value. null means the current theme
    // does not define the attribute.
    return if (context.getTheme().resolveAttribute(key, value, /* resolveRefs = */ true)) {
        value
    } else null
}

internal fun getBoolean(
    context: Context, key: Int, defaultValue: Boolean
): Boolean {
    val value = getThemeAttributeValue(context, key)
    // The default is returned when the attribute is missing or is not a boolean; otherwise any
    // nonzero data counts as true.
    return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else defaultValue
}

internal fun getRequiredThemeAttributeValue(
    context: Context, textScaleMultiplier: String, key: Int
): TypedValue {
    val value = getThemeAttributeValue(context, key)
    // require throws IllegalArgumentException with a message naming the caller-supplied label and
    // the attribute's resource name.
    require(value != null) {
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            textScaleMultiplier,
            context.getResources().getResourceName(key)
        )
    }
    return value
}

internal fun serializer(
    module: ma.b,
    type: KType,
    failOnMissingTypeArgSerializer: Boolean
): pf.a_2<*>? {
    val rootClass = tf.c0_2.j(type)
    val isNullable = type.isMarkedNullable
    // A star projection in any type argument throws IllegalArgumentException before any lookup
    // happens.
    val typeArguments = type.arguments.map { projection ->
        requireNotNull(projection.type) {
            "Star projections in type arguments are not allowed, but had ${projection.type}"
        }
    }
    // The first lookup picks one of four sources by nullability and by whether type arguments
    // exist. With no arguments, it is skipped when tf.c0_2.i holds and the module has a contextual
    // entry, so that entry wins below.
    val cachedSerializer: pf.a_2<*>? = if (typeArguments.isEmpty()) {
        if (tf.c0_2.i(rootClass) && module.getContextual(rootClass) != null) {
            null
        } else if (!isNullable) pf.j_2.a.i(rootClass) else pf.j_2.b.i(rootClass)
    } else {
        val result = if (!isNullable) {
            pf.j_2.c.c(rootClass, typeArguments)
        } else {
            pf.j_2.d.c(rootClass, typeArguments)
        }
        result.getOrNull() as pf.a_2<*>?
    }
    if (cachedSerializer != null) {
        return cachedSerializer
    }
    // Only when the first lookup yields nothing is a serializer built from scratch. Without
    // arguments, the order tried is v3.t_2.L, then the module's contextual entry, then pf.d_2 when
    // tf.c0_2.i holds.
    val serializer: pf.a_2<Any>? = if (typeArguments.isEmpty()) {
        v3.t_2.L(rootClass) ?: run {
            module.getContextual(rootClass)
                ?: if (tf.c0_2.i(rootClass)) pf.d_2(rootClass) else null
        }
    } else {
        // If the argument serializers cannot be obtained, the whole lookup returns null.
        val serializers = v3.t_2.N(module, typeArguments, failOnMissingTypeArgSerializer) ?: return null
        v3.t_2.E(rootClass, serializers) { typeArguments[0].classifier }
            ?: if (tf.c0_2.i(rootClass)) pf.d_2(rootClass) else null
    }
    // The first lookup already chose its source by nullability, so only a freshly built serializer
    // is wrapped for nullable types.
    return serializer?.let { if (isNullable) M4.c_2.B(it) else it }
}

internal fun tween(
    durationMillis: Int, delayMillis: Int, easing: Easing
): KeyframesSpec<Float> = keyframes {
    0f at 0 using easing
    1f at durationMillis
    if (delayMillis > 0) {
        1f at durationMillis + delayMillis
    }
    this.durationMillis = durationMillis + delayMillis
}

internal fun isMaterialEffectCalculated(
    layout: DialogActionButtonLayout?
): Boolean {
    if (layout == null) {
        return false
    }
    // A null layout counts as false. Otherwise the result is true if any button is visible or the
    // checkbox prompt is visible.
    return layout.visibleButtons.isNotEmpty() || layout.checkBoxPrompt.isVisible()
}

/**
 * Maps a range onto the text as it is after deleteRange is removed. A range entirely before the
 * deletion is returned unchanged.
 */
internal fun fromTextRange(
    range: TextRange, deleteRange: TextRange
): TextRange {
    var start = range.start
    var end = range.end
    // Uses a half-open overlap test, so ranges that only touch at an endpoint are treated as not
    // overlapping.
    if (deleteRange.start < range.end && range.start < deleteRange.end) {
        // For example, range 3..5 with deletion 2..6 collapses to 2..2.
        if (deleteRange.start <= range.start && range.end <= deleteRange.end) {
            // other contains this -> empty
            start = deleteRange.start
            end = start
        } else if (range.start <= deleteRange.start && deleteRange.end <= range.end) {
            // When the deletion lies inside the range, only the end moves: range 2..10 with
            // deletion 4..6 becomes 2..8.
            end -= deleteRange.length
        } else if (start < deleteRange.end && deleteRange.start <= start) {
            // When the deletion covers the range's start, the start moves to the deletion start
            // and the end shifts left: range 4..10 with deletion 2..6 becomes 2..6.
            start = deleteRange.start
            end -= deleteRange.length
        } else {
            // The remaining overlap cuts into the range's tail: range 2..6 with deletion 4..8
            // becomes 2..4.
            end = deleteRange.start
        }
    } else if (end > deleteRange.start) {
        // A range wholly after the deletion shifts left by its length: range 8..10 with deletion
        // 2..4 becomes 6..8.
        start -= deleteRange.length
        end -= deleteRange.length
    }
    return TextRange(start, end)
}
