/*
 * Collects top-level helpers for text-unit and span conversion, drawable-to-bitmap rendering,
 * number and string formatting, Compose onboarding and image UI, an upvote button, and parsing of
 * JSON HTTP batch responses into per-request results. Onboarding runs PreferenceOnboarding to
 * OnboardingPager to ItemsContent, which picks OnboardingContent or LoadingContent by window
 * width. Both layouts share one OnboardingState whose pagerState drives the pagers, NextButton and
 * PageIndicator. Response parsing runs through createResponsesFromStream, which wraps a single
 * result as a one-element batch and hands each array entry to createResponseFromObject. The
 * top-level Method and tag fields form a lazily filled reflection cache read by isTraceEnabled.
 */
@file:JvmName("AppUtils")
package app.util2

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Trace
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import coil3.compose.SubcomposeAsyncImage
import com.cyralor.app.AppComponent as ActivityComponentImpl
import com.cyralor.app.HostCallbacks as FragmentComponentImpl
import com.cyralor.app.R
import com.valentinilk.shimmer.shimmer
import app.model2.FolderCommentQueries
import app.member.MemberState as MemberGroup
import app.member.IdleState as ScopedGroup
import app.member.LoadingState as UnscopedGroup
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.utils.io.charsets.decode
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.AbstractList
import java.util.ArrayList
import java.util.Date
import J4.H_2
import J4.J_2
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.io.Source
import kotlinx.serialization.json.Json
import folder.entities.FolderComment
import folder.entities.PermissionScopedFolder as Scope
import onboarding.OnboardingPage
import onboarding.OnboardingPageImage
import onboarding.OnboardingPageText
import onboarding.OnboardingState
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import prefs.Pref
import theme.OnboardingBackground
import theme.OnboardingForeground
import theme.OnboardingIndicatorInactive
import theme.UpvoteAccent

/**
 * Trace tag read by reflection in isTraceEnabled. It is written before isTagEnabledMethod, so it
 * is already set whenever that method is non-null.
 */
@JvmField
var traceTagApp: Long = 0

/**
 * Cached reflective handle for Trace.isTagEnabled. Null means the lookup has not yet succeeded, so
 * a failed lookup is retried on the next isTraceEnabled call.
 */
@JvmField
var isTagEnabledMethod: Method? = null

@JvmField
var asyncTraceBeginMethod: Method? = null

@JvmField
var asyncTraceEndMethod: Method? = null

/**
 * Converts this TextUnit to pixels relative to fontSize, which is itself in pixels. For Em the
 * value is a multiplier, so 1.5.em with fontSize 20f gives 30f. Any other unit type yields NaN.
 */
fun TextUnit.toPixels(fontSize: Float, density: Density): Float {
    val unitType = type
    // For Sp above a 1.05 font scale, the unit's value is divided by fontSize expressed in sp, and
    // that ratio scales fontSize. A unit equal to fontSize in sp therefore returns fontSize
    // itself. At or below 1.05 the sp value is converted straight to pixels and returned early,
    // skipping the final multiplication.
    val scaleFactor = if (unitType == TextUnitType.Sp) {
        if (density.fontScale > 1.05)
            value / with(density) { fontSize.toSp() }.value
        else return with(density) { this@toPixels.toPx() }
    } else if (unitType == TextUnitType.Em)
        value
    else Float.NaN
    return scaleFactor * fontSize
}

/**
 * Color.Unspecified leaves the text untouched rather than applying a span. The exclusive flags
 * keep text inserted at either edge of start..end out of the span.
 */
fun Spannable.applyColorSpan(color: Color, start: Int, end: Int) {
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Sp sizes become an absolute pixel span, rounded to the nearest pixel; the false flag means the
 * size is in pixels, not dip. Em sizes become a relative span scaling the surrounding text. Any
 * other unit adds no span.
 */
fun Spannable.applySizeSpan(size: TextUnit, density: Density, start: Int, end: Int) {
    val unitType = size.type
    if (unitType == TextUnitType.Sp) {
        setSpan(
            AbsoluteSizeSpan(with(density) { size.toPx() }.roundToInt(), false),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else if (unitType == TextUnitType.Em) {
        setSpan(
            RelativeSizeSpan(size.value),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Renders any Drawable into a Bitmap of its intrinsic size. A drawable without an intrinsic size
 * reports -1, and Bitmap.createBitmap rejects non-positive dimensions with an
 * IllegalArgumentException.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    val bitmap: Bitmap

    if (drawable is BitmapDrawable) {
        if (drawable.bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        }
        // When sizes match, the drawable's own bitmap is returned rather than a copy, so changes
        // to the result also affect the drawable.
        if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
            bitmap = drawable.bitmap
        } else {
            bitmap = Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
        }
    } else {
        // The current bounds are saved because drawing requires setting bounds to the full bitmap
        // area. They are restored afterwards so the drawable's layout elsewhere is unaffected.
        val bounds = drawable.bounds
        val _left = bounds.left
        val _top = bounds.top
        val _right = bounds.right
        val _bottom = bounds.bottom
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(_left, _top, _right, _bottom)
    }

    return bitmap
}

/**
 * NaN and infinities return fixed strings early because the shift-and-truncate steps below would
 * give meaningless results for them.
 */
fun Float.formatFloat(): String {
    if (this.isNaN()) return "NaN"
    if (this.isInfinite()) return if (this < 0f) "-Infinity" else "Infinity"

    // Rounds half up to one decimal place.
    val digits = max(1, 0)
    // max(1, 0) is always 1, so pow is 10 and the result always keeps one decimal digit. The
    // integer branch on the return line is never taken.
    val pow = 10f.pow(digits)
    val shifted = this * pow
    val truncated = shifted.toInt()
    // Worked example: 1.26f shifts to 12.6f, truncates to 12, and the 0.6 remainder rounds it up
    // to 13, giving 1.3.
    val rounded = (if (shifted - truncated >= 0.5f) truncated + 1 else truncated) / pow
    return if (digits > 0) rounded.toString() else rounded.toInt().toString()
}

/**
 * Caps the string at its first 127 characters; shorter strings are returned unchanged.
 */
fun String.truncateTo127(): String {
    return if (this.length > 127) this.substring(0, 127) else this
}

/**
 * Top-level onboarding screen: it builds the pager and state, applies background, padding and
 * system-bar insets, and sets the default content color for everything below.
 */
@Composable
fun ItemsContent(
    items: List<*>,
    modifier: Modifier = Modifier,
    onDone: () -> Unit
) {
    val windowInfo = currentWindowAdaptiveInfo()
    val scope = rememberCoroutineScope()
    // The page count is read from items through the lambda, so the pager follows items.size.
    val pagerState = rememberPagerState { items.size }
    // The state is keyed only on scope and pagerState. A new items list or onDone callback does
    // not rebuild it while those two stay the same.
    val state = remember(scope, pagerState) { OnboardingState(scope, pagerState, items, onDone) }
    val contentModifier = modifier
        .background(OnboardingBackground)
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .systemBarsPadding()
    CompositionLocalProvider(LocalContentColor provides OnboardingForeground) {
        // Only the EXPANDED width class gets the two-column layout; compact and medium widths use
        // the single-column LoadingContent.
        if (windowInfo.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.EXPANDED) {
            OnboardingContent(contentModifier, state)
        } else {
            LoadingContent(contentModifier, state)
        }
    }
}

/**
 * Shows image loaded asynchronously from any model Coil accepts, with a shimmer box while loading
 * and imageErrorContent on failure. The default error content reuses the caller's modifier with
 * square corners.
 */
@Composable
fun ImageContent(
  image: Any,
  modifier: Modifier,
  contentScale: ContentScale = ContentScale.Fit,
  imageErrorContent: @Composable () -> Unit = { ImageErrorContent(RoundedCornerShape(0.dp), modifier) },
  isLoading: Boolean = false,
) {
  // Previews and explicit loading show the placeholder instead of loading the image.
  if (!LocalInspectionMode.current && !isLoading) {
    SubcomposeAsyncImage(
      model = image,
      contentDescription = null,
      modifier = modifier,
      loading = { ShimmerPlaceholder(modifier) },
      error = { imageErrorContent() },
      contentScale = contentScale
    )
  } else {
    ShimmerPlaceholder(modifier)
  }
}

/**
 * Error placeholder: an outlined box with the error icon centered and tinted with the current
 * content color.
 */
@Composable
fun ImageErrorContent(
  shape: RoundedCornerShape,
  modifier: Modifier,
) {
  Box(modifier = modifier.border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape)) {
    Icon(
      painter = painterResource(id = R.drawable.tray_error),
      contentDescription = "Image failed to load",
      modifier = Modifier.align(Alignment.Center),
      tint = LocalContentColor.current
    )
  }
}

/**
 * Loading placeholder: the modifier's area filled with the outline-variant color, with a shimmer
 * effect applied over it.
 */
@Composable
fun ShimmerPlaceholder(
  modifier: Modifier,
) {
  Box(modifier = modifier.shimmer().background(MaterialTheme.colorScheme.outlineVariant))
}

/**
 * Two-column onboarding layout with images on the left 60% and text plus controls on the right
 * 40%. Weighted spacers split the free vertical space equally around the content.
 */
@Composable
fun OnboardingContent(
    modifier: Modifier,
    state: OnboardingState
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(
            modifier = Modifier.weight(0.6f),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.width(200.dp)
            )
            Spacer(Modifier.weight(1f))
            // This pager and the text pager below share state.pagerState, so image and text always
            // show the same page. User swiping is disabled in both, so only code driving the pager
            // state changes pages.
            HorizontalPager(state = state.pagerState, userScrollEnabled = false) { page ->
                OnboardingPageImage(state, page)
            }
            Spacer(Modifier.weight(1f))
        }
        Column(
            modifier = Modifier.weight(0.4f),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(1f))
            HorizontalPager(state = state.pagerState, userScrollEnabled = false) { page ->
                OnboardingPageText(state, page)
            }
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(0.5f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    NextButton(state.isLastPage, state::onNext)
                    PageIndicator(
                        state.pagerState.currentPage,
                        state.items.size,
                        Modifier.padding(top = 24.dp)
                    )
                }
            }
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Full-width button whose label switches to the done string on the last page. The same onContinue
 * callback runs on every page, so the caller decides what the last tap does.
 */
@Composable
fun NextButton(isLastPage: Boolean, onContinue: () -> Unit) {
    Button(
        onClick = onContinue,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(vertical = 12.dp)
    ) {
        Text(
            stringResource(
                if (isLastPage) R.string.lib_onboarding_done else R.string.lib_onboarding_continue
            )
        )
    }
}

/**
 * Shows the onboarding inside a full-screen modal bottom sheet while enabled is true. An empty
 * items list throws IllegalArgumentException during composition, even when enabled is false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingPager(
    enabled: Boolean,
    items: List<*>,
    modifier: Modifier = Modifier,
    onDone: () -> Unit
) {
    require(items.isNotEmpty()) { "Onboarding items must not be empty" }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    if (enabled) {
        // onDismissRequest does nothing and the drag handle is empty, so the sheet leaves
        // composition only when enabled turns false. The tap detector with an empty handler
        // consumes taps on the sheet. A max width one dp wider than the screen keeps the sheet
        // from being capped below full width. Skipping the partial state opens it fully expanded.
        ModalBottomSheet(
            onDismissRequest = {},
            modifier = modifier.pointerInput(Unit) { detectTapGestures { } },
            sheetState = sheetState,
            sheetMaxWidth = (screenWidthDp + 1).dp,
            shape = RectangleShape,
            containerColor = OnboardingBackground,
            contentColor = OnboardingForeground,
            dragHandle = {},
            contentWindowInsets = { WindowInsets(0) },
        ) {
            ItemsContent(items, onDone = onDone)
        }
    }
}

/**
 * Ties onboarding to a Boolean preference that is true once onboarding has been completed.
 */
@Composable
fun PreferenceOnboarding(
    items: List<*>,
    preference: Pref<Boolean>,
    modifier: Modifier,
) {
    val scope = rememberCoroutineScope()
    // The sheet shows while the preference is false. The initial value false keeps it hidden until
    // the preference's first emission arrives.
    val enabled by preference.flow().map { !it }.collectAsState(false)
    // onDone writes true to the preference. The flow then maps it to false, which removes the
    // sheet.
    OnboardingPager(
        enabled = enabled,
        items = items,
        modifier = modifier,
        onDone = { scope.launch { preference.set(true) } }
    )
}

/**
 * Draws one dot per page. A page index outside 0 until count leaves every dot unselected.
 */
@Composable
fun PageIndicator(page: Int, count: Int, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        repeat(count) {
            val selected = it == page
            // The selected dot animates to 30 dp wide and all others to 10 dp. Height stays 10 dp,
            // so the circle clip turns the selected dot into a pill.
            val width by animateDpAsState(if (selected) 30.dp else 10.dp)
            val color = if (selected) MaterialTheme.colorScheme.primary else OnboardingIndicatorInactive
            Box(
                modifier = Modifier
                    .height(10.dp)
                    .width(width)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

fun createDefaultBuilder(): fe.A_2 = fe.A_2(8)

/**
 * Single-column onboarding layout used below the expanded width class. One pager shows each page's
 * image and text together via OnboardingPage.
 */
@Composable
fun LoadingContent(
    modifier: Modifier,
    state: OnboardingState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = null,
            modifier = Modifier.width(200.dp)
        )
        Spacer(Modifier.weight(1f))
        // Swiping is disabled here as well, so pages change only through the pager state.
        HorizontalPager(state = state.pagerState, userScrollEnabled = false) { page ->
            OnboardingPage(state, page)
        }
        Spacer(Modifier.weight(1f))
        NextButton(state.isLastPage, state::onNext)
        PageIndicator(
            state.pagerState.currentPage,
            state.items.size,
            Modifier.padding(top = 24.dp)
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Toggle-style upvote row with an icon and label in a narrow column, and a description taking the
 * rest at an 8 to 1.5 weight ratio. Content and background colors animate between the two states.
 */
@Composable
fun UpvoteButton(
    upvote: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // When upvoted, content turns white on the accent fill. Otherwise it keeps the inherited
    // content color on a transparent background, with only the accent border showing.
    val contentColor by animateColorAsState(if (upvote) Color.White else LocalContentColor.current)
    val backgroundColor by animateColorAsState(if (upvote) UpvoteAccent else Color.Transparent)
    Row(
        modifier = modifier
            .border(1.dp, UpvoteAccent, MaterialTheme.shapes.small)
            .background(backgroundColor, MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1.5f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(if (!upvote) 2131231120 else 2131231089),
                contentDescription = "Upvote",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                colorFilter = ColorFilter.tint(contentColor)
            )
            Text(
                text = if (upvote) "Upvoted" else "Upvote",
                color = contentColor,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(2131952410),
            modifier = Modifier.weight(8f),
            color = contentColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Inserts one row per comment, storing both timestamps as epoch milliseconds. The whole comment is
 * also serialized to JSON in the source column, so the row carries the full entity alongside its
 * flattened fields.
 */
fun FolderCommentQueries.insertFolderComment(comment: FolderComment, json: Json) {
    insert(
        uuid = comment.id,
        body = comment.body,
        createdAt = comment.createdAt.toEpochMilliseconds(),
        updatedAt = comment.updatedAt.toEpochMilliseconds(),
        folderId = comment.folderId,
        userId = comment.user.id,
        source = json.encodeToString(FolderComment.serializer(), comment),
    )
}

/**
 * Decodes the whole body as text, using the charset from the response's Content-Type when it names
 * one and fallbackCharset otherwise.
 */
suspend fun HttpResponse._decodeResponse(fallbackCharset: Charset): String {
    val decoder = (contentType()?.charset() ?: fallbackCharset).newDecoder()
    val input = call.body<Source>()
    // Int.MAX_VALUE as the limit means the full body is decoded in one string.
    return decoder.decode(input, Int.MAX_VALUE)
}

fun io.ktor.utils.io.n.cancelChannel() {
    a(IOException("Channel was cancelled"))
}

/**
 * Builds one error response per request, in request order. Every response shares the same
 * connection and wraps the same error.
 */
fun createErrorResponses(
    requests: AbstractList<H_2>,
    connection: HttpURLConnection?,
    error: J4.t_2?
): ArrayList<J4.K_2> {
    val responses = ArrayList<J4.K_2>(requests.size)
    for (request in requests) {
        responses.add(J4.K_2(request, connection, J4.x_2(error)))
    }
    return responses
}

/**
 * Copies a member group while allowing it to change variant. The when has no else branch, so these
 * two cases cover every MemberGroup.
 */
fun MemberGroup.copyGroup(
    scoped: Scope? = this.scoped,
    members: List<folder.entities.FolderMember> = this.members,
    count: Int = this.syncing,
): MemberGroup = when (this) {
    is UnscopedGroup ->
        if (scoped != null) ScopedGroup(scoped, members, count)
        else copy(members = members, syncing = count)
    is ScopedGroup -> copy(scoped = scoped ?: this.scoped, members = members, syncing = count)
}

/**
 * Turns one JSON batch entry into a response. A JSONObject is checked for errors and then for a
 * JSON body. JSONObject.NULL yields an empty response. Any other type throws J4.t_2.
 */
fun createResponseFromObject(
    request: H_2,
    connection: HttpURLConnection?,
    obj: Any,
    originalResult: Any?
): J4.K_2 {
    var result: Any = obj
    // Error detection needs a "code" field. Entries without one, or whose parsing throws
    // JSONException, are treated as error-free and fall through to the body handling below.
    if (obj is JSONObject) {
        val error: J4.x_2? = try {
            if (obj.has("code")) {
                val statusCode = obj.getInt("code")
                // The body's own error fields are checked first and win over the status code. So
                // {"code":200,"body":{"error":{"code":190}}} still yields an error with status
                // 200.
                val body = a5.M_2.x(obj, "body", "FACEBOOK_NON_JSON_RESULT")
                var bodyError: J4.x_2? = null
                if (body is JSONObject) {
                    var hasError = false
                    var errorCode = -1
                    var subErrorCode = -1
                    var errorType: String? = null
                    var errorMessage: String? = null
                    var errorUserTitle: String? = null
                    var errorUserMessage: String? = null
                    var isTransient = false
                    // The nested form reads type, message, code, subcode, user title, user message
                    // and the transient flag from the "error" object. Missing fields default to
                    // null, -1 or false.
                    if (body.has("error")) {
                        val errorObject = a5.M_2.x(body, "error", null) as JSONObject?
                        errorType = errorObject?.optString("type", null)
                        errorMessage = errorObject?.optString("message", null)
                        errorCode = errorObject?.optInt("code", -1) ?: -1
                        subErrorCode = errorObject?.optInt("error_subcode", -1) ?: -1
                        errorUserMessage = errorObject?.optString("error_user_msg", null)
                        errorUserTitle = errorObject?.optString("error_user_title", null)
                        isTransient = errorObject?.optBoolean("is_transient", false) ?: false
                        hasError = true
                    } else if (body.has("error_code") || body.has("error_msg") || body.has("error_reason")) {
                        // The flat form needs any one of error_code, error_msg or error_reason at
                        // the top of the body. It fills only type, message, code and subcode; the
                        // user title, user message and transient flag keep their defaults.
                        errorType = body.optString("error_reason", null)
                        errorMessage = body.optString("error_msg", null)
                        errorCode = body.optInt("error_code", -1)
                        subErrorCode = body.optInt("error_subcode", -1)
                        hasError = true
                    }
                    if (hasError) {
                        bodyError = J4.x_2(
                            statusCode, errorCode, subErrorCode, errorType, errorMessage,
                            errorUserTitle, errorUserMessage, originalResult, null, isTransient
                        )
                    }
                }
                when {
                    bodyError != null -> bodyError
                    // With no body error, any status outside 200..299 yields an error carrying
                    // only the status and -1 codes. For example, {"code":404,"body":{}} gives
                    // status 404.
                    statusCode > 299 || 200 > statusCode -> {
                        if (obj.has("body")) {
                            a5.M_2.x(obj, "body", "FACEBOOK_NON_JSON_RESULT")
                        }
                        J4.x_2(statusCode, -1, -1, null, null, null, null, originalResult, null, false)
                    }
                    else -> null
                }
            } else {
                null
            }
        } catch (e: JSONException) {
            null
        }
        // An error is logged and returned before any body is read, so an error response never
        // carries body data.
        if (error != null) {
            Log.e("J4.K", error.toString())
            // Error 190 on the current token: drop it, or mark it expired for subcode 493.
            if (error.b == 190) {
                val accessToken = request.a
                if (accessToken != null && accessToken == M4.c_2.A()) {
                    val subErrorCode = error.c
                    val tokenManager = J4.g_2.f
                    // The 493 subcode is the only one that keeps an entry; every other subcode
                    // under this condition passes null to tokenManager.H().c.
                    if (subErrorCode != 493) {
                        tokenManager.H().c(null, true)
                    } else {
                        val currentToken = M4.c_2.A()
                        // The check compares with false, so a null result from A() skips the
                        // rebuild; otherwise it runs only while Date() is not after the value's a
                        // field.
                        if (currentToken?.let { Date().after(it.a) } == false) {
                            val current = tokenManager.H().c
                            if (current != null) {
                                // Every field carries over except the two Date positions, which
                                // both become the current time.
                                val expired = J4.a_2(
                                    current.e, current.s, current.u, current.b, current.c, current.d,
                                    current.f, Date(), Date(), current.v
                                )
                                tokenManager.H().c(expired, true)
                            }
                        }
                    }
                }
            }
            return J4.K_2(request, connection, error)
        }
        // For a success entry, only a JSONObject or JSONArray body is returned with its text and
        // parsed value. Any other body, including a missing one, becomes JSONObject.NULL below.
        val body = a5.M_2.x(obj, "body", "FACEBOOK_NON_JSON_RESULT")
        if (body is JSONObject) {
            return J4.K_2(request, connection, body.toString(), body)
        }
        if (body is JSONArray) {
            return J4.K_2(request, connection, body.toString(), body)
        }
        result = JSONObject.NULL
    }
    // Reached with the original obj when it was not a JSONObject. A non-null value of any other
    // type is rejected.
    if (result !== JSONObject.NULL) {
        throw J4.t_2("Got unexpected object type in response, class: " + result.javaClass.simpleName)
    }
    return J4.K_2(request, connection, result.toString(), null as JSONObject?)
}

/**
 * Reads the whole stream as one string, logs it, parses it, and returns responses in the same
 * order as the requests. A malformed payload lets the JSONException from nextValue propagate to
 * the caller.
 */
fun createResponsesFromStream(
    stream: InputStream?,
    connection: HttpURLConnection?,
    requests: J_2
): ArrayList<J4.K_2> {
    val responseString = a5.M_2.M(stream)
    a3.i_2.d(
        J4.M_2.INCLUDE_RAW_RESPONSES,
        "Response",
        "Response (raw)\n  Size: %d\n  Response:\n%s\n",
        responseString.length,
        responseString
    )
    val resultObject = JSONTokener(responseString).nextValue()
    val size = requests.c.size
    val responses = ArrayList<J4.K_2>(size)
    var result: Any = resultObject
    // A single request's result is wrapped like a batch entry.
    if (size == 1) {
        // A lone request's payload is wrapped as [{"body": payload, "code": status}] so it follows
        // the same per-entry path as a batch.
        val request = requests[0]
        try {
            val wrapper = JSONObject()
            wrapper.put("body", resultObject)
            // Reading responseCode can throw IOException. That is recorded as an error response
            // for the request, and result stays as the raw parsed value.
            wrapper.put("code", connection?.responseCode ?: HttpURLConnection.HTTP_OK)
            val array = JSONArray()
            array.put(wrapper)
            result = array
        } catch (e: JSONException) {
            responses.add(J4.K_2(request, connection, J4.x_2(e)))
        } catch (e: IOException) {
            responses.add(J4.K_2(request, connection, J4.x_2(e)))
        }
    }
    // The result must be an array with exactly one entry per request. For example, three requests
    // answered by a two-element array fall through to the exception below.
    if (result is JSONArray && result.length() == size) {
        val length = result.length()
        for (i in 0 until length) {
            val request = requests[i]
            try {
                val obj = result.get(i)
                responses.add(createResponseFromObject(request, connection, obj, resultObject))
            } catch (e: JSONException) {
                // Per-entry failures become error responses, so one bad entry does not fail the
                // rest of the batch.
                responses.add(J4.K_2(request, connection, J4.x_2(e)))
            } catch (e: J4.t_2) {
                responses.add(J4.K_2(request, connection, J4.x_2(e)))
            }
        }
        a3.i_2.d(
            J4.M_2.REQUESTS,
            "Response",
            "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
            requests.b,
            responseString.length,
            responses
        )
        return responses
    }
    // Thrown for a count mismatch and for a non-array result.
    throw J4.t_2("Unexpected number of results")
}

/**
 * Finds the Application behind the context and passes it with the entry-point class to K4.o.m.
 * When applicationContext is not already an Application, it unwraps ContextWrapper base contexts
 * until one is found.
 */
fun getApplicationEntryPoint(context: Context, entryPoint: Class<*>): Any {
    val applicationContext = context.applicationContext
    val application: Application
    if (applicationContext is Application) {
        application = applicationContext
    } else {
        var current: Context? = applicationContext
        // Any context in the chain that is not a ContextWrapper, including a null
        // applicationContext, ends the search with IllegalStateException.
        do {
            if (current !is ContextWrapper) {
                throw IllegalStateException(
                    "Could not find an Application in the given context: $applicationContext"
                )
            }
            current = current.baseContext
        } while (current !is Application)
        application = current as Application
    }
    return K4.o.m(entryPoint, application)
}

/**
 * Builds the view-model factory from the activity's component: its screen map keys, the delegate
 * factory, and a builder made from its app module and subcomponent. The cast throws
 * ClassCastException if the component is not an ActivityComponentImpl.
 */
fun createActivityViewModelFactory(activity: g.m_2, delegateFactory: androidx.lifecycle.k0_2): Bd.g_2 {
    val component = K4.o.m(Bd.a_2::class.java, activity) as ActivityComponentImpl
    val keys = component.screenMap()
    val builder = D3.n(component.appModule, component.subComponent, false)
    return Bd.g_2(keys, delegateFactory, builder)
}

fun createFragmentViewModelFactory(fragment: x2.y_2, delegateFactory: androidx.lifecycle.k0_2): Bd.g_2 {
    // Goes through the fragment's host component to reach its activityComponent, so fragments get
    // keys and a builder from the same activity-level component as createActivityViewModelFactory.
    val component = (K4.o.m(Bd.b::class.java, fragment) as FragmentComponentImpl).activityComponent
    val keys = component.screenMap()
    val builder = D3.n(component.appModule, component.subComponent, false)
    return Bd.g_2(keys, delegateFactory, builder)
}

fun HttpResponse.originalRequest(): HttpRequest = call.request

/**
 * Decides how a reflective trace call's failure surfaces. Lookup and access failures are only
 * logged at verbose level, letting the caller fall back to a default.
 */
fun handleReflectionException(methodName: String, exception: Exception) {
    if (exception is InvocationTargetException) {
        val cause = exception.cause
        // An exception thrown by the invoked method itself is rethrown unwrapped when it is a
        // RuntimeException; any other cause is wrapped in a RuntimeException.
        if (cause is RuntimeException) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    Log.v("Trace", "Unable to call $methodName via reflection", exception)
}

/**
 * Reports whether app tracing is on. API 29 and later use d3.a_2.c(); older versions call
 * Trace.isTagEnabled by reflection.
 */
fun isTraceEnabled(): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        return d3.a_2.c()
    }
    return try {
        // The field and method are looked up once and cached in the top-level vars. The tag is
        // assigned first, so a non-null method always has its tag ready.
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        // Any failure falls back to false, unless handleReflectionException rethrows because the
        // invoked method itself threw.
        isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        handleReflectionException("isTagEnabled", e)
        false
    }
}

/**
 * Resolves a color attribute from x's theme. A null attr throws NullPointerException at the !!
 * before any lookup.
 */
fun e4.c_2.resolveColor(attr: Int?, fallback: (() -> Int)? = null): Int {
    val context = x
    val array = context.theme.obtainStyledAttributes(intArrayOf(attr!!))
    try {
        val color = array.getColor(0, 0)
        // A resolved value of 0, whether the attribute is missing or is really transparent black,
        // is replaced by the fallback when one is given. The typed array is recycled in every
        // case.
        return if (color == 0 && fallback != null) fallback() else color
    } finally {
        array.recycle()
    }
}
