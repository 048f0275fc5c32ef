/*
 * Builds the route detail screen in two layers. ContentLayout shows a scrolling list of route
 * detail items, and when the route is accessible it draws an overlay at the bottom end over that
 * list; the overlay reports its height and expanded flag back into state the list shares.
 * RouteContent puts the sheet content in a modal sheet whose resting height depends on whether the
 * route is still loading. It hands its media and folder-selection state holders to
 * RouteSheetContent, and their values decide whether the full-screen media viewer and the folder
 * picker dialog are shown.
 */
@file:JvmName("MapScreenKt")
@file:JvmMultifileClass

package app.ui.content

import access.LocalAccess
import access.isAccessible
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import common.ModalSheet
import common.getOrNull
import common.mapValue
import dialogs.FolderPickerDialog
import entries.FolderEntry
import folders.toFolderItems
import media.MediaViewer
import model.Route
import overlay.RouteOverlay
import picker.FolderPickerState
import saved.FolderSelection
import sheet.FractionDetent
import sheet.SheetDetent
import androidx.compose.material3.SheetState
import state.Failed
import state.LoadState
import state.Loaded
import state.Loading

/**
 * One shared Failed state, used by RouteContent as the default for details and related when the
 * caller passes neither.
 */
val unsupported = Failed(Throwable("Unsupported"))

@Composable
fun ContentLayout(
    route: Route,
    consensus: LoadState<*>,
    details: LoadState<*>,
    reviews: LoadState<*>,
    related: LoadState<*>,
    folders: LoadState<List<FolderEntry>>,
    enabled: Boolean,
    modifier: Modifier,
    onAction: (Any) -> Unit,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onItemAction: (Any, Any) -> Unit
) {
    // The two indices and the overlay height are passed into routeDetailItems; the overlay writes
    // its measured height and expanded flag back through its callbacks.
    val primaryIndex = remember { mutableIntStateOf(0) }
    val secondaryIndex = remember { mutableIntStateOf(0) }
    val expanded = remember { mutableStateOf(false) }
    val overlayHeight = remember { mutableStateOf(0.dp) }

    Box {
        val listState = rememberLazyListState()
        // Decides both whether the overlay is drawn and what routeDetailItems is told about
        // access.
        val accessible = isAccessible(LocalAccess.current, route)
        // Keyed on folders, so the mapping to folder items reruns only when a new folders state
        // arrives.
        val folderItems = remember(folders) { folders.mapValue(::toFolderItems) }

        // Always enabled while this layout is composed, so back presses go to onBack rather than
        // to the default handling.
        BackHandler { onBack() }

        // Remembered so the clickable keeps one interaction source across recompositions; with
        // indication null the collapsing tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // While the overlay is expanded, a tap on the list collapses it
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = expanded.value,
                    onClick = { expanded.value = false }
                ),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Gets the same index and overlay-height state holders on every recomposition, so any
            // changes the items make survive recomposition.
            routeDetailItems(
                route,
                details,
                folderItems,
                enabled,
                onItemAction,
                onClose,
                accessible,
                related,
                consensus,
                reviews,
                onAction,
                primaryIndex,
                secondaryIndex,
                overlayHeight
            )
        }

        // Placed after the LazyColumn in the Box, so the overlay draws above the list.
        if (accessible) {
            RouteOverlay(
                route,
                details,
                enabled,
                expanded.value,
                Modifier.align(Alignment.BottomEnd),
                { overlayHeight.value = it },
                onAction,
                { expanded.value = it }
            )
        }
    }
}

@Composable
fun RouteContent(
    route: LoadState<Route>,
    consensus: LoadState<*>,
    reviews: LoadState<*>,
    folders: LoadState<List<FolderEntry>>,
    modifier: Modifier = Modifier,
    details: LoadState<*> = unsupported,
    related: LoadState<*> = unsupported,
    sheetState: SheetState,
    onAction: (Any) -> Unit
) {
    val scope = rememberCoroutineScope()
    val access = LocalAccess.current
    val loadedRoute = route.getOrNull()
    // If the route has not loaded yet, the raw LocalAccess value stands in for the per-route
    // check.
    val accessible = if (loadedRoute != null) isAccessible(access, loadedRoute) else access

    // Holds the media items and the starting index; an empty list keeps the viewer hidden.
    val mediaState = remember { mutableStateOf<Pair<List<Any>, Int>>(Pair(emptyList(), 0)) }
    // Null means no folder picker is open.
    val folderSelection = remember { mutableStateOf<FolderSelection?>(null) }
    // Readers of sheetProgress recompose only when the sheet's progress value actually changes.
    val sheetProgress = remember { derivedStateOf { sheetState.progress } }

    val isLoading = route is Loading
    val configuration = LocalConfiguration.current
    val view = LocalView.current
    val density = LocalDensity.current

    // While loading the sheet is full height; otherwise it peeks at 40% of the screen
    // plus the navigation bar inset and 8dp
    val detent: SheetDetent = remember(isLoading, configuration, view, density) {
        // Example: with a 48dp navigation bar on an 800dp-tall screen, the fraction is (48 + 8) /
        // 800 + 0.4 = 0.47.
        if (isLoading) {
            FractionDetent(1.0f)
        } else {
            val insets = ViewCompat.getRootWindowInsets(view)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())
            val navigationBarHeight = if (insets != null) {
                // Inset values are in pixels, so they are converted to dp before being added to
                // 8.dp.
                with(density) { insets.bottom.toDp() }
            } else {
                0.dp
            }
            FractionDetent((navigationBarHeight + 8.dp).value / configuration.screenHeightDp + 0.4f)
        }
    }

    ModalSheet(sheetState, modifier.sheetModifier(), detent = detent) {
        RouteSheetContent(
            route,
            consensus,
            details,
            reviews,
            related,
            folders,
            onAction,
            scope,
            sheetState,
            accessible,
            sheetProgress,
            folderSelection,
            mediaState
        )
    }

    // Dismissing the viewer resets the pair to an empty list, and that hides it on the next
    // composition.
    val (mediaItems, mediaIndex) = mediaState.value
    if (mediaItems.isNotEmpty()) {
        MediaViewer(
            mediaIndex,
            Modifier.fillMaxSize(),
            PaddingValues(0.dp),
            mediaItems,
            { mediaState.value = Pair(emptyList(), 0) }
        )
    }

    val selection = folderSelection.value
    // Recomputed when either the selection or the folders state changes.
    val pickerState = remember(selection, folders) {
        val target = folderSelection.value
        if (target == null) {
            null
        } else {
            // A selection needs folders in the Loaded state; Loading throws IllegalStateException
            // and Failed rethrows its stored error.
            val entries = when (folders) {
                is Loaded -> folders.value
                is Loading -> throw IllegalStateException("Value is not loaded yet")
                is Failed -> throw folders.error
            }
            // If two entries share a folder, the later entry's value wins.
            val byFolder = entries.associate { it.folder to it.value }
            // The picker gets the folders in order, a lookup from folder id to value, and the
            // selected target.
            FolderPickerState(byFolder.keys.toList(), byFolder.mapKeys { it.key.id }, target)
        }
    }

    // A null state is passed through when nothing is selected. On a result the selection is
    // cleared first, which closes the picker, and then the result goes to onAction.
    FolderPickerDialog(pickerState) { result ->
        folderSelection.value = null
        onAction(result)
    }
}
