/*
 * Click action that builds a route from the held folder's id and gives it to the NavigationHelper.
 * Kind 0 targets FolderCommentsDestination, and every other kind targets FolderAccessDestination.
 */
package com.cyralor.app.ui.folder.details;

import app.folder.nav.FolderAccessDestination;
import app.folder.nav.FolderCommentsDestination;
import folder.entities.Folder;
import app.navigation.NavigationHelper;
import app.nav.dest.RouteTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailsNavigationAction implements Function0 {

    public final int kind;
    public final Folder folderState;
    public final NavigationHelper navigator;

    public DetailsNavigationAction(NavigationHelper navigator, Folder folderState, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.folderState = folderState;
    }

    @Override
    public final Object invoke() {
        RouteTarget direction;
        switch (kind) {
            case 0: {
                FolderCommentsDestination destination = FolderCommentsDestination.INSTANCE;
                // getId is read at click time from the folder captured at construction, so a null
                // folder throws here.
                direction = destination.buildRoute(folderState.getId());
                break;
            }
            case 1:
            case 2:
            // Cases 1 and 2 share the default branch, so kind 5 also opens the access route.
            default: {
                FolderAccessDestination destination = FolderAccessDestination.INSTANCE;
                direction = destination.buildRoute(folderState.getId());
                break;
            }
        }
        // The options lambda leaves its argument untouched and only returns Unit.
        navigator.navigate(direction, options -> Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
