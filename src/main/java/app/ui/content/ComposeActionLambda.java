/*
 * Re-invokes one composable function with arguments captured at construction, so a Compose group
 * can run again on its own. The kind chooses the target: fifteen numbered kinds plus a default.
 * The four Object slots are cast to the target's parameter types in an order that differs from
 * branch to branch, so a constructor must put each value in the slot its branch reads. Every
 * branch sets the lowest bit of flags, passes the result through n0.d_2.Y as the final argument,
 * and returns Unit.
 */
package app.ui.content;

import app.buttons.ButtonViews;
import app.compose.nav.ComposeUtilsAlias;
import app.dialog.SheetState;
import app.entries.EntryViews;
import app.lists.WaypointListState;
import app.navigation.ActionAdapter;
import app.serial.AbstractValueEncoder;
import app.serial.AppHelpers;
import app.serial.NavDeepLinks;
import app.sheets.SheetLists;
import app.sync.action.ActionItem;
import app.trail.Announcement;
import app.trail.SearchEntity;
import app.trail.Waypoint;
import app.ui.common2.UiHelpers;
import app.ui2.ContentHolder;
import app.ui2.GalleryKt;
import app.ui2.TooltipService;
import app.ui2.PermissionInputField;
import folder.entities.FolderEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposeActionLambda implements Function2 {
    /**
     * Any kind other than 0 to 14 reaches the default branch, which renders EntryViews.entryCard.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Object fourth;
    /**
     * Held unchanged. It is only read in invoke, with bit 1 set, as the input to n0.d_2.Y.
     */
    public final /* synthetic */ int flags;

    /**
     * Fixes kind 4. That branch reads second as the WaypointListState, first as the Function1,
     * third as the ArrayList and fourth as the Function0, matching the slots filled here.
     */
    public /* synthetic */ ComposeActionLambda(WaypointListState listState, Function1 function1, ArrayList arrayList, Function0 function0, int i) {
        this.kind = 4;
        this.second = listState;
        this.first = function1;
        this.third = arrayList;
        this.fourth = function0;
        this.flags = i;
    }

    /**
     * Fixes kind 9. UiHelpers.ListingItemCard then receives the entity, the string and the
     * modifier, with the Function0 from first placed last.
     */
    public /* synthetic */ ComposeActionLambda(SearchEntity searchEntity, String str, androidx.compose.ui.Modifier modifier, Function0 function0, int i) {
        this.kind = 9;
        this.second = searchEntity;
        this.third = str;
        this.fourth = modifier;
        this.first = function0;
        this.flags = i;
    }

    /**
     * The caller picks the kind. The event lambda goes into first and the modifier into fourth, so
     * only branches that read fourth as androidx.compose.ui.Modifier fit this layout.
     */
    public /* synthetic */ ComposeActionLambda(Object obj, androidx.compose.ui.Modifier modifier, Object obj2, ActionAdapter eventLambda, int i, int i2) {
        // Kind 6 fits this layout: it reads first as an ActionAdapter and fourth as a Modifier.
        // Kinds 4, 5, 7, 8, 10 and 13 read fourth as a function type instead.
        this.kind = i2;
        this.second = obj;
        this.fourth = modifier;
        this.third = obj2;
        this.first = eventLambda;
        this.flags = i;
    }

    /**
     * The arguments land as obj to second, obj2 to third, obj3 to first and obj4 to fourth. For
     * example, kind 7 built with (title, subtitle, items, callback) calls ContentSection(title,
     * subtitle, items, callback).
     */
    public /* synthetic */ ComposeActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
        this.fourth = obj4;
        this.flags = i;
    }

    /**
     * Fixes kind 3. The slots are filled in the same order premiumBanner takes its parameters.
     */
    public /* synthetic */ ComposeActionLambda(SheetState sheetState, LegendLocation legendLocation, Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 3;
        this.first = sheetState;
        this.second = legendLocation;
        this.third = function0;
        this.fourth = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer flag argument above is only cast; its value is never read, and the
                // target is called every time. Here the SheetState comes from first, after second
                // and third.
                SheetLists.SheetList((List) this.second, (ArrayList) this.third, (SheetState) this.first, (androidx.compose.ui.Modifier) this.fourth, composer, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // FilterOptions is read from second and the Function1 from first, which places the
                // callback third in the call.
                AbstractValueEncoder.renderTrailFilters((FilterOptions) this.second, (List) this.third, (Function1) this.first, (androidx.compose.ui.Modifier) this.fourth, composer2, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeComponents.labeledText((String) this.second, (androidx.compose.ui.Modifier) this.fourth, (String) this.third, (Function2) this.first, composer3, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeComponents.premiumBanner((SheetState) this.first, (LegendLocation) this.second, (Function0) this.third, (androidx.compose.ui.Modifier) this.fourth, composer4, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The Function0 for this list comes from fourth, not from a Modifier slot.
                AppHelpers.WaypointList((WaypointListState) this.second, (Function1) this.first, (ArrayList) this.third, (Function0) this.fourth, composer5, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Three different Function0 values are read from third, first and fourth, in that
                // order. Swapping two slots at construction swaps which action each button gets.
                AppHelpers.ActionButtons((Waypoint) this.second, (Function0) this.third, (Function0) this.first, (Function0) this.fourth, composer6, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Both handlers are ActionAdapter values: third is passed before first.
                NavDeepLinks.AnnouncementCard((Announcement) this.second, (ActionAdapter) this.third, (ActionAdapter) this.first, (androidx.compose.ui.Modifier) this.fourth, composer7, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.util5.AppHelpers.ContentSection((String) this.second, (String) this.third, (List) this.first, (Function1) this.fourth, composer8, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                app.util5.AppHelpers.UpdateDialog((String) this.second, (String) this.third, (Function0) this.first, (Function1) this.fourth, composer9, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.ListingItemCard((SearchEntity) this.second, (String) this.third, (androidx.compose.ui.Modifier) this.fourth, (Function0) this.first, composer10, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ((PermissionInputField) this.second).PermissionInputContent((String) this.third, (Function1) this.first, (Function0) this.fourth, composer11, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Fourth (the Modifier) is passed before third (the ButtonColors), and first is
                // the v0.a_2 content passed last.
                ButtonViews.ContentButton((Function0) this.second, (androidx.compose.ui.Modifier) this.fourth, (androidx.compose.material3.ButtonColors) this.third, (v0.a_2) this.first, composer12, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The two strings come from third and first, in that order.
                ComposeUtilsAlias.showActionDialog((ContentHolder) this.second, (String) this.third, (String) this.first, (androidx.compose.ui.Modifier) this.fourth, composer13, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtilsAlias.showTitledMessage((String) this.second, (String) this.third, (Function0) this.first, (Function0) this.fourth, composer14, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The TooltipService comes from third and the v0.a_2 from first.
                GalleryKt.photoItem((ActionItem) this.second, (androidx.compose.ui.Modifier) this.fourth, (TooltipService) this.third, (v0.a_2) this.first, composer15, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Default branch: FolderEntry from second, Modifier from fourth, Function1 from
                // third, then the Function0 from first.
                EntryViews.entryCard((FolderEntry) this.second, (androidx.compose.ui.Modifier) this.fourth, (Function1) this.third, (Function0) this.first, composer16, n0.d_2.Y(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
