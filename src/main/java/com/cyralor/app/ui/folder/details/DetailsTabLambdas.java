package com.cyralor.app.ui.folder.details;

import app.ui.graphics.N0_2;
import app.ui.graphics.S4_2;
import app.ui.graphics.m5_2;
import app.ui.graphics.n5_2;
import screens.CommonUi;
import app.theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves several detail-screen slots, chosen by kind. Static instances exist
 * only for kinds 0 to 4. Kinds 5 and 6 draw section titles, and any kind above 6 draws the
 * Overview title.
 */
public final class DetailsTabLambdas implements Function2 {

    public static final DetailsTabLambdas overviewEmpty = new DetailsTabLambdas(0);
    public static final DetailsTabLambdas editIcon = new DetailsTabLambdas(1);
    public static final DetailsTabLambdas mapLabel = new DetailsTabLambdas(2);
    public static final DetailsTabLambdas mapIcon = new DetailsTabLambdas(3);
    public static final DetailsTabLambdas addEntryIcon = new DetailsTabLambdas(4);
    public final int kind;

    public DetailsTabLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                n0.p_2 composer = (n0.p_2) composerArg;
                // When the low two bits of changedArg equal 2 (e.g. 6 & 3 == 2) and composer.x()
                // returns true, K() runs instead of drawing content. Every case below repeats this
                // check.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    CommonUi.DefaultContent(0, composer);
                }
                return Unit.INSTANCE;
            case 1:
                n0.p_2 composer2 = (n0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.K();
                } else {
                    N0_2.a(a6.a_2.A(2131230864, 0, composer2),
                            "Edit", null, 0L, composer2, 48, 12);
                }
                return Unit.INSTANCE;
            case 2:
                n0.p_2 composer3 = (n0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.K();
                } else {
                    // This is plain text with no style argument, unlike the section titles in
                    // cases 5 onward.
                    S4_2.b("View on Map", null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                n0.p_2 composer4 = (n0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.x()) {
                    composer4.K();
                } else {
                    // The icon carries the same "View on Map" text that case 2 shows as a label,
                    // so change both together.
                    N0_2.a(a6.a_2.A(2131231170, 0, composer4),
                            "View on Map", null, 0L, composer4, 48, 12);
                }
                return Unit.INSTANCE;
            case 4:
                n0.p_2 composer5 = (n0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.x()) {
                    composer5.K();
                } else {
                    N0_2.a(a6.a_2.A(2131231049, 0, composer5),
                            "Add Entry", null, 0L, composer5, 48, 12);
                }
                return Unit.INSTANCE;
            case 5:
                n0.p_2 composer6 = (n0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.x()) {
                    composer6.K();
                } else {
                    // Section titles take their style from AppTypography.sectionTitle, applied to
                    // what composer6.k(n5_2.a) returns. Cases 6 and default do the same, so a
                    // style change belongs in all three.
                    S4_2.b("In this List", null, 0L, 0L, null, null, null, 0L,
                            null,
                            null, 0L, 0, false, 0, 0, null,
                            AppTypography.sectionTitle((m5_2) composer6.k(n5_2.a)),
                            composer6, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            case 6:
                n0.p_2 composer7 = (n0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.x()) {
                    composer7.K();
                } else {
                    S4_2.b("Shared With", null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTypography.sectionTitle((m5_2) composer7.k(n5_2.a)),
                            composer7, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                n0.p_2 composer8 = (n0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.x()) {
                    composer8.K();
                } else {
                    S4_2.b("Overview", null, 0L, 0L, null, null, null, 0L,
                            null,
                            null, 0L, 0, false, 0, 0, null,
                            AppTypography.sectionTitle((m5_2) composer8.k(n5_2.a)),
                            composer8, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
