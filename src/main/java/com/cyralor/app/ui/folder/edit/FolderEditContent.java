/*
 * Provides five composable bodies for one Folder, selected by classId. They are the title with the
 * literal "Edit" through hd.b.R, a plain title text, the whole folder through i_2.d, and two
 * counts (trails and scout routes). Each count is shown with a fixed drawable resource id and a
 * value from app.theme.b. Every branch skips when its inputs are unchanged, otherwise it renders
 * from $firstData alone.
 */
package com.cyralor.app.ui.folder.edit;

import app.ui.graphics.S4_2;

import N4.i_2;

import app.theme.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderEditContent implements Function2 {
    /**
     * Values 0 through 3 pick a specific body; any other value renders the scout route count.
     */
    public final int classId;
    /**
     * Every branch reads only this Folder, so one instance serves one folder in one classId role.
     */
    public final folder.entities.Folder $firstData;

    public FolderEditContent(int i, folder.entities.Folder folder) {
        this.classId = i;
        this.$firstData = folder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // A flags value with low bits equal to 2 and a true composer.getSkipping() means K() skips
                // this body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    hd.b.R(this.$firstData.getTitle(), "Edit", composer, 48, 0);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only the title is supplied; the remaining arguments are null, zero or false
                    // placeholders.
                    S4_2.b(this.$firstData.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The whole Folder is passed here, while the other branches pass single
                    // fields.
                    i_2.d(this.$firstData, composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Counts become text through String.valueOf, so a trail count of 7 displays as
                    // "7". This branch and the default differ only in the count read, the resource
                    // id and the b constant.
                    i_2.f(String.valueOf(this.$firstData.getTrailCount()), 2131231371, b.a, composer4, 384);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    i_2.f(String.valueOf(this.$firstData.getScoutRouteCount()), 2131231350, b.b, composer5, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
