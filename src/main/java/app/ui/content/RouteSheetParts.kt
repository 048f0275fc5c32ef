package app.ui.content

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.common.UiSupport
import app.trail.Review
import app.trail.ScoutRoute3
import app.trail.TrailDetails
import app.ui.state.LoadStateEmpty
import app.ui.state.LoadStateError
import app.ui.state.LoadStateSuccess
import app.ui.state.SettledSlot
import common.getOrNull
import folder.entities.Folder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.Route
import saved.FolderSelection
import state.Failed
import state.LoadState
import state.Loaded
import state.Loading

/** A sheet section's load state as the details list's items read it (nothing yet while loading). */
fun LoadState<*>.settled(): SettledSlot<*> = when (this) {
    is Loaded -> LoadStateSuccess(value)
    is Loading -> LoadStateEmpty
    is Failed -> LoadStateError
}

/**
 * The scout route sheet's items (ContentLayout's list): the first commit's details list
 * (TrailDetailContent) over the route's [details] (its TrailDetails, else the route as ScoutRoute3), with
 * the route's start and end as its waypoints, saved when one of the lists [folderItems] holds it, the
 * whole list while [enabled] (expanded), [related] as its conditions and the [consensus] and [reviews];
 * photos go to [onItemAction] with their index, the list's events to [onAction]. Below the last item
 * stays free the height of the overlay ([overlayHeight]). [accessible] is the user's access to the route.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.routeDetailItems(
    route: Route,
    details: LoadState<*>,
    folderItems: LoadState<List<Folder>>,
    enabled: Boolean,
    onItemAction: (Any, Any) -> Unit,
    onClose: () -> Unit,
    accessible: Boolean,
    related: LoadState<*>,
    consensus: LoadState<*>,
    reviews: LoadState<*>,
    onAction: (Any) -> Unit,
    primaryIndex: MutableIntState,
    secondaryIndex: MutableIntState,
    overlayHeight: MutableState<Dp>,
) {
    val list = TrailDetailContent(
        details.getOrNull() as? TrailDetails ?: ScoutRoute3(route),
        LoadStateSuccess(route.getWaypoints()),
        LoadStateEmpty,
        !folderItems.getOrNull().isNullOrEmpty(),
        { items, index -> onItemAction(items, index) },
        onClose,
        enabled,
        related.settled(),
        consensus.settled(),
        reviews.settled() as SettledSlot<List<Review>>,
        { event -> if (event != null) onAction(event) },
        primaryIndex,
        secondaryIndex,
        mutableStateOf(false),
    )
    list(this)
    item { Spacer(Modifier.height(overlayHeight.value)) }
}

/**
 * The body of RouteContent's modal sheet: while the [route] loads a progress circle, once loaded its
 * [ContentLayout] (the whole list once the sheet is fully open, [sheetProgress]), a failed load its error.
 * A photo opens the viewer ([mediaState]); back and close hide the sheet.
 */
@Composable
fun RouteSheetContent(
    route: LoadState<Route>,
    consensus: LoadState<*>,
    details: LoadState<*>,
    reviews: LoadState<*>,
    related: LoadState<*>,
    folders: LoadState<List<entries.FolderEntry>>,
    onAction: (Any) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    accessible: Boolean,
    sheetProgress: State<Float>,
    folderSelection: MutableState<FolderSelection?>,
    mediaState: MutableState<Pair<List<Any>, Int>>,
) {
    UiSupport.renderResource(route, Modifier.fillMaxWidth(), { CircularProgressIndicator() }) { loaded ->
        ContentLayout(
            loaded as Route, consensus, details, reviews, related, folders, sheetProgress.value == 1f, Modifier,
            onAction, { scope.launch { sheetState.hide() } }, { scope.launch { sheetState.hide() } },
        ) { items, index -> mediaState.value = Pair(items as List<Any>, index as Int) }
    }
}

/** How far the sheet is open: 1 when fully open, else 0. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
val SheetState.progress: Float get() = if (currentValue == SheetValue.Expanded) 1f else 0f

/** A route sheet spans the screen's width. */
fun Modifier.sheetModifier(): Modifier = fillMaxWidth()
