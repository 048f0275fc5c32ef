/*
 * Function2 bodies for the folder details screen, with one behaviour per kind. Kind 0 calls
 * CommonUi.DefaultContent. Kinds 1, 3 and 4 pass an a6.a_2.A result and a label to N0_2.a, and
 * kind 2 passes "View on Map" to S4_2.b. Kinds 5, 6 and all others pass a section title plus a
 * style to S4_2.b. The five static instances cover kinds 0 to 4, and the public constructor allows
 * the rest.
 */
package com.cyralor.app.ui.folder.details;

import app.ui.graphics.N0_2;
import app.ui.graphics.S4_2;
import androidx.compose.material3.Typography;
import app.ui.graphics.n5_2;
import screens.CommonUi;
import app.ui.theme.TypographyStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsTabLambdas implements Function2 {

    /**
     * overviewEmpty backs overviewComposable, editIcon backs editComposable, mapLabel backs
     * mapComposable, mapIcon backs addEntryComposable, and addEntryIcon backs sharedComposable.
     */
    public static final DetailsTabLambdas overviewEmpty = new DetailsTabLambdas(0);
    public static final DetailsTabLambdas editIcon = new DetailsTabLambdas(1);
    public static final DetailsTabLambdas mapLabel = new DetailsTabLambdas(2);
    public static final DetailsTabLambdas mapIcon = new DetailsTabLambdas(3);
    public static final DetailsTabLambdas addEntryIcon = new DetailsTabLambdas(4);
    /**
     * Fixed at construction and read on every invoke to pick a case.
     */
    public final int kind;

    public DetailsTabLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In every case composerArg must be a Composer and changedArg a Number, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // When the low two bits of changedArg equal 2 (e.g. 6 & 3 == 2) and composer.getSkipping()
                // returns true, K() runs instead of drawing content. Every case below repeats this
                // check.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 passes 0 and the composer to CommonUi.DefaultContent.
                    CommonUi.DefaultContent(0, composer);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 passes the label "Edit" together with the a6.a_2.A value for its own
                // resource id.
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    N0_2.a(a6.a_2.A(2131230864, 0, composer2),
                            "Edit", null, 0L, composer2, 48, 12);
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 share the text "View on Map" but make different calls: S4_2.b with
                // the string alone here, and N0_2.a with a resource value in case 3.
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The seventeenth argument, null here, is the slot that cases 5, 6 and default
                    // fill with a style. Those cases also pass 0 and 65534 where this one passes 6
                    // and 131070.
                    S4_2.b("View on Map", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                // Kind 3's resource id differs from those in cases 1 and 4, and all three pass 48
                // and 12 after the composer.
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    N0_2.a(a6.a_2.A(2131231170, 0, composer4),
                            "View on Map", null, 0L, composer4, 48, 12);
                }
                return Unit.INSTANCE;
            case 4:
                // Kind 4 passes "Add Entry". Its static instance, addEntryIcon, is stored by
                // DetailsComposables in sharedComposable.
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    N0_2.a(a6.a_2.A(2131231049, 0, composer5),
                            "Add Entry", null, 0L, composer5, 48, 12);
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Section titles take their style from TypographyStyles.sectionTitle, applied to
                    // what composer6.consume(n5_2.a) returns. Cases 6 and default do the same, so a
                    // style change belongs in all three.
                    S4_2.b("In this List", null, 0L, 0L, null, null, null, 0L,
                            null,
                            null, 0L, 0, false, 0, 0, null,
                            TypographyStyles.sectionTitle((Typography) composer6.consume(n5_2.a)),
                            composer6, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 6:
                // Kind 6 differs from case 5 only in its text, "Shared With".
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    S4_2.b("Shared With", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TypographyStyles.sectionTitle((Typography) composer7.consume(n5_2.a)),
                            composer7, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                // Kinds 7 and above, and negative kinds, reach this branch and pass "Overview".
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    S4_2.b("Overview", null, 0L, 0L, null, null, null, 0L,
                            null,
                            null, 0L, 0, false, 0, 0, null,
                            TypographyStyles.sectionTitle((Typography) composer8.consume(n5_2.a)),
                            composer8, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
