/*
 * Collects Compose building blocks for a folder and route details screen, along with separate
 * utilities for pointer input, JSON bodies, bitmaps and Graph API uploads. FolderDetailsRoute
 * wires a Hilt view model's state, one-shot events and navigation results into
 * FolderDetailsContent. DetailsScreen, OfflineMessage and CategoryChips render a route's title,
 * notice, chips and items, and StateContent places them inside a sheet. The LazyListScope
 * extensions each add one padded item to a lazy list. runWithContext pairs with
 * dispatchFinalStates so a gesture handler runs once per gesture until its coroutine is cancelled,
 * and values wrapped by toFailure are unwrapped again by throwOnFailure.
 */
@file:JvmName("FolderDetailsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.serial

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import checks.NullChecks
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.cyralor.app.ui.folder.details.FolderAction
import com.cyralor.app.ui.folder.details.FolderActionButton
import com.cyralor.app.ui.folder.details.FolderDetailsBody
import com.cyralor.app.ui.folder.details.FolderDetailsContent
import com.cyralor.app.ui.folder.details.FolderDetailsEvent
import com.cyralor.app.ui.folder.details.FolderDetailsViewModel
import com.cyralor.app.ui.folder.details.FolderTopBar
import common.CollectEvents
import common.RouteChips
import common.RouteInfo
import components.ResultHandler
import components.RouteItemList
import dependencies.DependencyBuilder
import destinations.Destination
import folder.DetailsTab
import folder.FolderDetailsModel
import images.RemoteImage
import info.InfoItem
import java.io.File
import java.io.FileNotFoundException
import keys.ItemKey
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import locals.LocalDetailsEnabled
import logging.ErrorLog
import app.id.Id
import app.navigation2.NavResultKey
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import navigation.LocalNavigator
import org.json.JSONException
import org.json.JSONObject
import pairs.KeyValueEntry
import result.FailureResult
import scopes.DestinationScope
import sheet.DetailsSheetState
import sheets.DetailsSheet
import spacing.LayoutSpec
import spacing.Spacing
import tabs.ProvideTabState
import tabs.rememberTabState
import theme.NoticeColor
import theme.titleStyle

/**
 * Lays out the route's chips in a FlowRow, so chips that do not fit on one line wrap onto the
 * next, with 8 dp between chips both along a line and between lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoryChips(route: RouteInfo) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        RouteChips(route)
    }
}

@Composable
fun DestinationContent(
    animatedScope: AnimatedContentScope,
    destination: Destination,
    backStackEntry: NavBackStackEntry,
    navController: NavController,
    dependencies: DependencyBuilder,
) {
    // Keyed on all five inputs, so a new DestinationScope is built only when one of them changes;
    // otherwise every recomposition hands the destination the same scope object.
    val scope = remember(destination, navController, backStackEntry, animatedScope, dependencies) {
        DestinationScope(destination, navController, backStackEntry, animatedScope, dependencies)
    }
    destination.Content(scope)
}

/**
 * Shows the item's remote image as a 24 dp circle beside its text, which is cut with an ellipsis
 * after two lines; the caller's modifier applies to the whole row.
 */
@Composable
fun InfoRow(item: InfoItem, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val image = item.image
        RemoteImage(image.url, image.description, Modifier.size(24.dp).clip(CircleShape))
        Text(
            text = item.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun DetailsScreen(route: RouteInfo) {
    Column(
        modifier = Modifier.navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = route.title, style = MaterialTheme.typography.titleStyle)
        // The offline notice is always shown under the title, whatever LocalDetailsEnabled holds.
        OfflineMessage()
        val detailsEnabled = LocalDetailsEnabled.current
        // Chips and the item list appear only when the composition local enables details; a null
        // items list is drawn as an empty list rather than skipped.
        if (detailsEnabled) {
            Spacer(Modifier.height(16.dp))
            CategoryChips(route)
            RouteItemList(route.items ?: emptyList(), null)
        }
    }
}

/**
 * Connects the view model to the screen: state is collected so changes recompose, one-shot events
 * go to the navigator, and a navigation result for the given key is handed to viewModel.onResult.
 */
@Composable
fun FolderDetailsRoute(
    result: NavResultKey,
    viewModel: FolderDetailsViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val navigator = LocalNavigator.current
    // Remembered per navigator, so CollectEvents receives the same handler across recompositions
    // and gets a new one only when the navigator changes; onResult below follows the same rule
    // keyed on the view model.
    val onEvent: suspend (FolderDetailsEvent) -> Unit = remember(navigator) {
        { event -> navigator.navigate(event) }
    }
    CollectEvents(viewModel, onEvent)
    val onResult: (Any?) -> Unit = remember(viewModel) {
        { value -> viewModel.onResult(value) }
    }
    ResultHandler(result, null, onResult)
    // The tab state covers every DetailsTab entry in declaration order and receives the view
    // model's preferences; ProvideTabState then makes it available to the content below.
    val tabState = rememberTabState(
        items = DetailsTab.entries.toList(),
        preferences = viewModel.preferences,
    )
    ProvideTabState(tabState) {
        FolderDetailsContent(uiState.value, viewModel, tabState)
    }
}

/**
 * The body receives the scaffold's inner padding, so it is laid out clear of the top bar and
 * floating button; onAction is passed only to the body.
 */
@Composable
fun ContentScaffold(
    model: FolderDetailsModel,
    onAction: (FolderAction) -> Unit,
) {
    Scaffold(
        topBar = { FolderTopBar(model) },
        floatingActionButton = { FolderActionButton(model) },
    ) { padding ->
        FolderDetailsBody(model, onAction, padding)
    }
}

/**
 * Draws the number as a pill clipped to a circle shape in the theme's error and onError colours.
 * For example, 7 becomes the text "7" with 8 dp of padding at the sides and 4 dp above and below.
 */
@Composable
fun CountLabel(value: Int) {
    Text(
        text = value.toString(),
        modifier = Modifier
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.error)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = MaterialTheme.colorScheme.onError,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Forwards every argument unchanged to a LazyColumn, so items stack vertically; the defaults give
 * a top-aligned, start-aligned list with user scrolling on.
 */
@Composable
fun ChipRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}

/**
 * Forwards every argument to a LazyRow, so items run horizontally; unlike ChipRow, the arrangement
 * along the scroll axis has no default and must be passed.
 */
@Composable
fun ChipRowWithIcon(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content,
    )
}

/**
 * Bordered notice box whose background is the same colour at 10 percent alpha; the icon takes the
 * current content colour and has no content description, so accessibility services skip it.
 */
@Composable
fun OfflineMessage() {
    Column(
        modifier = Modifier
            .border(1.dp, NoticeColor, MaterialTheme.shapes.medium)
            .background(NoticeColor.copy(alpha = 0.1f), MaterialTheme.shapes.medium)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Icon(
                painter = painterResource(2131231107),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalContentColor.current,
            )
            Text(
                text = "No Internet Connection",
                fontWeight = FontWeight.Bold,
            )
        }
        Text(
            text = "Next time you have an internet connection download the entire State in the Offline tab to display full details!",
            fontStyle = FontStyle.Italic,
        )
    }
}

/**
 * Wraps DetailsScreen in DetailsSheet, which receives the sheet state and the caller's modifier.
 */
@Composable
fun StateContent(
    route: RouteInfo,
    state: DetailsSheetState,
    modifier: Modifier = Modifier,
) {
    DetailsSheet(state, modifier) {
        DetailsScreen(route)
    }
}

/**
 * Serialises the app key, device id, entry key and entry value into one JSON object string. Only a
 * JSONException is caught, logged and turned into null; any other exception propagates to the
 * caller.
 */
fun buildRequestBody(applicationKey: String?, deviceId: String?, entry: KeyValueEntry): String? =
    try {
        NullChecks.checkNotNull(applicationKey, "applicationKey == null")
        NullChecks.checkNotNull(deviceId, "deviceId == null")
        // The key is cast to a nullable String, so a non-null key of another type fails the cast
        // here, before any JSON is built.
        val key = entry.key as String?
        NullChecks.checkNotNull(key, "key == null")
        val jsonObject = JSONObject().apply {
            put("app_key", applicationKey)
            put("device_id", deviceId)
            put("key", key)
            // The value goes in as stored in the entry, without the checks the three string fields
            // receive.
            put("value", entry.value)
        }
        jsonObject.toString()
    } catch (jsonException: JSONException) {
        ErrorLog.log(jsonException)
        null
    }

// Waits until no pointer of the current gesture is pressed any more.
suspend fun AwaitPointerEventScope.dispatchFinalStates() {
    // Starts from the event already in hand, so if every pointer is already up the loop never runs
    // and nothing is awaited.
    var event = currentEvent
    while (event.changes.any { it.pressed }) {
        // Awaiting in the Final pass lets the Initial and Main passes handle each event before
        // this loop sees it.
        event = awaitPointerEvent(PointerEventPass.Final)
    }
}

/**
 * Repeats the block once per gesture for as long as the calling coroutine stays active. After each
 * run it waits until all pointers are lifted, so the next run starts on a new press rather than on
 * the tail of the previous gesture.
 */
suspend fun PointerInputScope.runWithContext(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captured before entering awaitPointerEventScope, so the loop condition checks the coroutine
    // that called this function.
    val context = coroutineContext
    awaitPointerEventScope {
        while (context.isActive) {
            block()
            dispatchFinalStates()
        }
    }
}

/**
 * Wraps the throwable so it can travel as an ordinary value; throwOnFailure turns it back into a
 * throw.
 */
fun toFailure(exception: Throwable): FailureResult = FailureResult(exception)

/**
 * Adds one list item holding an empty Spacer whose padding gives it its size, so the given values
 * become blank space in the list.
 */
fun LazyListScope.providePaddingValues(values: PaddingValues) {
    item {
        Spacer(Modifier.padding(values))
    }
}

/**
 * Shortcut for provideLocals with 8 dp of horizontal padding and no vertical padding.
 */
fun LazyListScope.withDefaultPadding(content: @Composable () -> Unit) {
    provideLocals(PaddingValues(horizontal = 8.dp), content)
}

/**
 * Adds the content as a single list item inside a Box padded by the given values.
 */
fun LazyListScope.provideLocals(values: PaddingValues, content: @Composable () -> Unit) {
    item {
        Box(Modifier.padding(values)) {
            content()
        }
    }
}

/**
 * Compares the two ints by value with ==; intIdentical below does exactly the same, so both always
 * give the same result.
 */
fun intEquals(value: Int, other: Int): Boolean = value == other

fun intIdentical(value: Int, other: Int): Boolean = value == other

/**
 * True for null and for a zero-length sequence; a sequence of spaces such as "  " has length 2 and
 * counts as non-empty.
 */
fun CharSequence?.isNullOrEmpty(): Boolean = this == null || length == 0

/**
 * Returns the id's value as the item key; the receiver scope is not used.
 */
fun LazyListScope.resolveId(id: Id): ItemKey {
    return id.value
}

/**
 * A BitmapDrawable's own bitmap is returned, not a copy, so changes to it also show in the
 * drawable. Any other drawable is drawn into a new ARGB_8888 bitmap sized to its intrinsic width
 * and height; for example, a 48 by 32 drawable gives a 48 by 32 bitmap.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap {
    if (drawable is BitmapDrawable) {
        return drawable.getBitmap()
    }
    val bitmap = Bitmap.createBitmap(
        drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // Bounds are set to the whole canvas so the drawable fills the bitmap; as a side effect, this
    // also changes the drawable's own bounds.
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
    drawable.draw(canvas)
    return bitmap
}

/**
 * Builds, but does not send, a POST to the Graph path me/staging_resources with the image as its
 * single file parameter. Scheme checks ignore case, so FILE counts as file. A file Uri without a
 * path, a null scheme and any scheme other than file or content all end in FacebookException.
 */
@Throws(FileNotFoundException::class)
fun buildStagingUpload(
    accessToken: AccessToken?,
    imageUri: Uri,
    callback: GraphRequest.Callback?
): GraphRequest {
    val path = imageUri.path
    val isFileUri = "file".equals(imageUri.scheme, true)
    val method = HttpMethod.POST
    if (isFileUri && path != null) {
        // Opening the file read-only is what can throw FileNotFoundException for a missing file;
        // the descriptor is then wrapped in the request resource with no mime type.
        val fileHandle = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
        val resource = GraphRequest.ParcelableResourceWithMimeType(fileHandle, null)
        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return GraphRequest(accessToken, "me/staging_resources", parameters, method, callback)
    } else if (!"content".equals(imageUri.scheme, true)) {
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    } else {
        // For content Uris the Uri itself is wrapped with no mime type, so nothing is opened at
        // this point.
        val resource = GraphRequest.ParcelableResourceWithMimeType(imageUri, null)
        val parameters = Bundle(1)
        parameters.putParcelable("file", resource)
        return GraphRequest(accessToken, "me/staging_resources", parameters, method, callback)
    }
}

/**
 * Passes Spacing.ZERO as the spec's padding; applyZeroMargin below does the same for its margin.
 */
fun applyZeroPadding(spec: LayoutSpec) {
    spec.padding(Spacing.ZERO)
}

fun applyZeroMargin(spec: LayoutSpec) {
    spec.margin(Spacing.ZERO)
}

/**
 * Rethrows the exception held by a FailureResult; any other value, including null, returns
 * normally.
 */
fun throwOnFailure(value: Any?) {
    if (value is FailureResult) {
        throw value.exception
    }
}
