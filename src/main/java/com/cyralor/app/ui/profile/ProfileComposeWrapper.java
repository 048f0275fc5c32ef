/*
 * A single Function2 serves as the body of many composables. The kind chosen at construction picks
 * which composable function runs, and subject and extra are passed to it as its two leading
 * arguments. Each call casts p1 to Composer, derives the changed flags from the stored flags with
 * bit 0 set, and returns Unit. Kinds 0 through 12 each have their own case; every other value,
 * negative ones included, runs noteEditor. The three-argument constructor fixes kind 12 for nav
 * graph registration, and the four-argument one accepts any kind.
 */
package com.cyralor.app.ui.profile;

import androidx.navigation.NavController;
import app.nav.dest.ComposeDestination;
import app.nav.dest.NavGraph;
import app.core.PreconditionHelper;
import app.common.UiSupport;
import app.navigation2.NavDeepLinkHandler;
import androidx.compose.ui.Modifier;
import app.search.SearchUiState;
import app.ui.common2.UiHelpers;
import app.util5.AppHelpers;
import app.util2.AppUtils;
import app.model2.SubscriptionResponse;
import app.settings.ProfileState;
import app.entries.EntryViewsKt;
import app.trail.RouteHelpers;
import app.ui2.GalleryKt;
import app.ui2.Permission;
import app.ui2.PermissionScreens;
import app.ui2.TooltipController;
import billing.IapState;
import folder.entities.FolderEntry;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.shape.RoundedCornerShape;
import routes.RouteState;
import com.cyralor.app.ui.search.SearchViewModel;
import com.cyralor.app.ui.subscription.SubscriptionScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileComposeWrapper implements Function2 {
    /**
     * Branch selector. It also fixes the types that subject and extra must have, since each case
     * casts them and a mismatch throws ClassCastException at call time.
     */
    public final int kind;
    public final Object subject;
    public final Object extra;
    /**
     * Bits supplied at construction; every case builds its changed flags from this field, never
     * from p2.
     */
    public final int flags;

    /**
     * Fixed to kind 12, so invoke casts subject to NavGraph and extra to NavController.
     */
    public ProfileComposeWrapper(NavGraph graph, NavController navController, int flags) {
        this.kind = 12;
        this.subject = graph;
        this.extra = navController;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                ((Integer) p2).intValue();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                AppHelpers.ConfirmDialog((SubscriptionResponse) this.subject, (Function0) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) p2).intValue();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                AppHelpers.ProfileStatusCard((SubscriptionResponse) this.subject, (Function1) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) p2).intValue();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                AppHelpers.ActivityScreen((ProfileState) this.subject, (Function1) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) p2).getClass();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                UiHelpers.TopAppBarTitle((SearchUiState) this.subject, (Modifier) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) p2).getClass();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                PreconditionHelper.SearchRoute((NavDeepLinkHandler) this.subject, (SearchViewModel) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 5: {
                ((Integer) p2).intValue();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                PreconditionHelper.SearchBar((SearchUiState) this.subject, (Function1) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) p2).intValue();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                SubscriptionScreens.SubscriptionScreen((IapState) this.subject, (Function1) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) p2).getClass();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                // Unlike the other cases, subject is passed uncast as an Object, and a trailing 0
                // is added as an extra argument.
                UiSupport.renderErrorText(this.subject, (Modifier) this.extra, (Composer) p1, i, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) p2).getClass();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                AppUtils.ImageErrorContent((RoundedCornerShape) this.subject, (Modifier) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Integer) p2).getClass();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                PermissionScreens.PermissionRow((Permission) this.subject, (Modifier) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer) p2).intValue();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                RouteHelpers.RouteSection((RouteState) this.subject, (Function2) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) p2).getClass();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                // extra must be a ComposableLambda, not only a Function2, or this cast throws
                // before managedContent is reached.
                Function2 c = (ComposableLambda) this.extra;
                GalleryKt.managedContent((TooltipController) this.subject, c, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) p2).getClass();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                // subject passes two casts here, so it must be a NavGraph that is also a
                // ComposeDestination.
                AppHelpers.registerNavGraph((NavGraph) (ComposeDestination) this.subject, (NavController) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
            // Catch-all: any kind outside 0 to 12 lands here, so subject must then be a
            // FolderEntry and extra a Function1.
            default: {
                ((Integer) p2).intValue();
                int i = ComposeUtils.changedFlags(this.flags | 1);
                EntryViewsKt.noteEditor((FolderEntry) this.subject, (Function1) this.extra, (Composer) p1, i);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order differs from field order: subject, flags, kind, extra. Callers must put kind
     * third.
     */
    public ProfileComposeWrapper(Object subject, int flags, int kind, Object extra) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.flags = flags;
    }
}
