/*
 * Supplies five fixed content callbacks that take a Composer and a changed-flags number; each
 * picks a branch by kind and either emits one element or skips to the group end. Kind 0 emits a
 * call with the "Create New List" text, kind 2 an icon paired with "Sort", and kinds 1, 3 and the
 * default each an icon paired with null.
 */
package com.cyralor.app.ui.folder;

import app.ui.graphics.N0_2;
import app.ui.graphics.S4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderComposableContent implements Function2 {
    /**
     * Fields are declared out of kind order; the number passed in, not the position, selects the
     * branch.
     */
    public static final FolderComposableContent backIconContent = new FolderComposableContent(1);
    public static final FolderComposableContent createListContent = new FolderComposableContent(0);
    public static final FolderComposableContent moreIconContent = new FolderComposableContent(4);
    public static final FolderComposableContent ownerIconContent = new FolderComposableContent(3);
    public static final FolderComposableContent sortIconContent = new FolderComposableContent(2);
    /**
     * Values other than 0 to 3 all take the default branch, which the moreIconContent instance
     * uses with kind 4.
     */
    public final int kind;

    public FolderComposableContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Content is only emitted unless the caller allows skipping this recomposition
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Worked mask: flags 2 give 2 & 3 = 2, so emission depends on getSkipping; flags 0
                // or 3 always emit.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    S4_2.b("Create New List", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit, whether it emitted or skipped.
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Kinds 1, 3 and 4 differ only in the resource number passed; kind 2 alone
                    // passes a non-null second string.
                    N0_2.a(a6.a_2.A(2131231049, 0, composer2), null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    N0_2.a(a6.a_2.A(2131230875, 0, composer3), "Sort", null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    N0_2.a(a6.a_2.A(2131231061, 0, composer4), null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    N0_2.a(a6.a_2.A(2131230862, 0, composer5), null, null, 0L, composer5, 48, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
