/*
 * Gathers many two-argument composable bodies in one class. Each static field is a shared instance
 * with a fixed variant, and invoke switches on that variant to make one call with constant
 * arguments: a ComposeComponents method, or app.ui.graphics.N0_2.a. The instances hold no other
 * state, so TextStyleTokens and IconTokens can wrap them in v0.a_2 values without copies. Every
 * branch returns Unit.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.ColorPalette;

public final class SingletonComposables implements Function2 {
    /**
     * There are 27 instances covering variants 0 to 26, each used once. INSTANCE is variant 0 and
     * backs TextStyleTokens.token0, the Limited_Access_Guide alias. Each lambdaN holds variant N,
     * and the fields are declared in string order of their names rather than numeric order.
     */
    public static final SingletonComposables INSTANCE = new SingletonComposables(0);
    public static final SingletonComposables lambda1 = new SingletonComposables(1);
    public static final SingletonComposables lambda10 = new SingletonComposables(10);
    public static final SingletonComposables lambda11 = new SingletonComposables(11);
    public static final SingletonComposables lambda12 = new SingletonComposables(12);
    public static final SingletonComposables lambda13 = new SingletonComposables(13);
    public static final SingletonComposables lambda14 = new SingletonComposables(14);
    public static final SingletonComposables lambda15 = new SingletonComposables(15);
    public static final SingletonComposables lambda16 = new SingletonComposables(16);
    public static final SingletonComposables lambda17 = new SingletonComposables(17);
    public static final SingletonComposables lambda18 = new SingletonComposables(18);
    public static final SingletonComposables lambda19 = new SingletonComposables(19);
    public static final SingletonComposables lambda2 = new SingletonComposables(2);
    public static final SingletonComposables lambda20 = new SingletonComposables(20);
    public static final SingletonComposables lambda21 = new SingletonComposables(21);
    public static final SingletonComposables lambda22 = new SingletonComposables(22);
    /**
     * lambda23 to lambda26 back IconTokens.token0 to token3. lambda15 is wrapped only by the
     * construction in the static block of TextStyleTokens that is not kept.
     */
    public static final SingletonComposables lambda23 = new SingletonComposables(23);
    public static final SingletonComposables lambda24 = new SingletonComposables(24);
    public static final SingletonComposables lambda25 = new SingletonComposables(25);
    public static final SingletonComposables lambda26 = new SingletonComposables(26);
    public static final SingletonComposables lambda3 = new SingletonComposables(3);
    public static final SingletonComposables lambda4 = new SingletonComposables(4);
    public static final SingletonComposables lambda5 = new SingletonComposables(5);
    public static final SingletonComposables lambda6 = new SingletonComposables(6);
    public static final SingletonComposables lambda7 = new SingletonComposables(7);
    public static final SingletonComposables lambda8 = new SingletonComposables(8);
    public static final SingletonComposables lambda9 = new SingletonComposables(9);
    // Selects which composable body this instance renders.
    public final int variant;

    /**
     * The constructor accepts any int. Every value outside 0 to 25 runs the default branch, so new
     * SingletonComposables(99) behaves like lambda26.
     */
    public SingletonComposables(int variant) {
        this.variant = variant;
    }

    /**
     * The short-circuit order matters. With changedArg 6 the low bits are 6 & 3 = 2, so
     * getSkipping() is consulted. With changedArg 1 they are 1, and the body draws without asking
     * the composer. skipToGroupEnd makes the Compose runtime keep what the group recorded before,
     * so the skip branch emits nothing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch shares one guard. It draws unless the low two bits of changedArg equal 2
        // and composer.getSkipping() returns true; in that case it calls composer.skipToGroupEnd() and draws nothing.
        // composerArg must be an androidx.compose.runtime.Composer and changedArg a Number, or the casts throw
        // ClassCastException.
        switch (this.variant) {
            // Variant 0 is Limited_Access_Guide. It calls colorDivider with defaultRadius, 0, 54
            // and H0.ColorJava.d; variant 10 passes the same ColorJava.d to accentBar.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, H0.ColorJava.d, null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 1 to 6 call drawDivider with 0, 6 and a value made by H0.P_2.d from a long
            // literal, and only that literal differs between them. Variant 1 backs
            // National_Forest.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.drawDivider(0.0f, 6, H0.P_2.d(4287878030L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 2 backs National_Park. It has the same call shape as variant 1 with its own
            // literal.
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.drawDivider(0.0f, 6, H0.P_2.d(4292652426L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 3 backs State_Park. Changing its literal affects only this legend entry.
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.drawDivider(0.0f, 6, H0.P_2.d(4291281128L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 4 backs BLM, reached through TextStyleTokens.token12.
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.drawDivider(0.0f, 6, H0.P_2.d(4294045378L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 5 backs Tribal_Lands, reached through TextStyleTokens.token13.
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.drawDivider(0.0f, 6, H0.P_2.d(4289322201L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 6 backs Wilderness_Study. Its literal is the same one variant 7 passes to
            // dotIndicator, so Wilderness_Study and Wilderness share that value but call different
            // helpers.
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.drawDivider(0.0f, 6, H0.P_2.d(4287807379L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 7 and 8 call dotIndicator, which takes one more float than drawDivider (two
            // zeros before the 6). Variant 7 backs Wilderness.
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.dotIndicator(0.0f, 0.0f, 6, H0.P_2.d(4287807379L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 8 backs Military, the last of the run of land-area entries that begins at
            // variant 1.
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.dotIndicator(0.0f, 0.0f, 6, H0.P_2.d(4294498261L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 9 and 11 to 14 repeat variant 0's colorDivider call with a ColorPalette
            // constant in place of ColorJava.d. They back token17 and token18 to token21 in
            // TextStyleTokens, none of which has a named alias.
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, ColorPalette.Green, null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 10 backs Scout_Route. accentBar takes the color first and puts the Composer
            // before the trailing ints 54 and 28, an argument order unlike colorDivider's.
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.accentBar(H0.ColorJava.d, ComposeComponents.defaultRadius, null, 0.0f, 0L, composer, 54, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 11 uses ColorPalette.Orange and is wrapped by TextStyleTokens.token18.
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, ColorPalette.Orange, null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 12 uses ColorPalette.Purple and is wrapped by TextStyleTokens.token19.
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, ColorPalette.Purple, null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 13 uses ColorPalette.Pink and is wrapped by TextStyleTokens.token20.
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, ColorPalette.Pink, null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 14 uses ColorPalette.Brown and is wrapped by TextStyleTokens.token21.
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, ColorPalette.Brown, null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 15 is wrapped only by the v0.a_2 in the static block of TextStyleTokens that
            // is not kept. Apart from that, it matches variant 21 except for ColorJava.c in place
            // of ColorJava.d.
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Variants 15 and 21 pass defaultSpacing, androidx.compose.ui.graphics.Color.e and trailing ints 24630 and
                    // 12. The other accentBar variants pass defaultRadius, 0L, 54 and 28.
                    ComposeComponents.accentBar(H0.ColorJava.c, ComposeComponents.defaultSpacing, null, 0.0f, H0.ColorJava.e, composer, 24630, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 16 backs Trail_Guide. It matches variant 0 but uses ColorJava.b, and variant
            // 17 pairs it with an accentBar.
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, H0.ColorJava.b, null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 17 backs Trail_Scout_Route. It is the accentBar counterpart of variant 16,
            // with the same arguments as variant 10 but using ColorJava.b.
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.accentBar(H0.ColorJava.b, ComposeComponents.defaultRadius, null, 0.0f, 0L, composer, 54, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 18 backs Interstate. It calls colorDivider with defaultRadius and a value
            // from H0.P_2.d.
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, H0.P_2.d(4279080414L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 19 backs State_Primary_Road. Variant 20 passes the same literal to H0.P_2.d
            // and differs only in its first argument.
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultRadius, 0.0f, 54, H0.P_2.d(4293685564L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 20 backs Secondary_Road. It is the defaultSpacing twin of variant 19.
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.colorDivider(ComposeComponents.defaultSpacing, 0.0f, 54, H0.P_2.d(4293685564L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 21 backs MVUM, reached through TextStyleTokens.token7.
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.accentBar(H0.ColorJava.d, ComposeComponents.defaultSpacing, null, 0.0f, H0.ColorJava.e, composer, 24630, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 22 backs Unmaintained and is the only spacedBox call. Its arguments follow
            // colorDivider's order.
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeComponents.spacedBox(ComposeComponents.defaultSpacing, 0.0f, 54, H0.P_2.d(4289097540L), null, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 23 to 26 call app.ui.graphics.N0_2.a with the result of a6.a_2.A for an int
            // literal, then a string or null, then the fixed 48 and 12. Variant 23 passes "Close"
            // and backs IconTokens.token0.
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    app.ui.graphics.N0_2.a(a6.a_2.A(2131231061, 0, composer), "Close", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 24 is the only one of the four that passes null instead of a string. It
            // backs IconTokens.token1.
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    app.ui.graphics.N0_2.a(a6.a_2.A(2131231023, 0, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 25 passes "Previous" and backs IconTokens.token2.
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    app.ui.graphics.N0_2.a(a6.a_2.A(2131231060, 0, composer), "Previous", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 26 (IconTokens.token3) lands here and passes "Next"; any out-of-range
            // variant also ends up in this branch.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    app.ui.graphics.N0_2.a(a6.a_2.A(2131230912, 0, composer), "Next", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
