/*
 * Builds eight shared v0.a_2 constants in one static block, each from a fixed int, false, and a
 * DetailsTabLambdas or FolderDetailsSections instance. DetailsTabRowLambda reads mapComposable and
 * addEntryComposable from here.
 */
package com.cyralor.app.ui.folder.details;

/**
 * Composable lambda instances for the folder details screen.
 */
public abstract class DetailsComposables {

    public static final v0.a_2 overviewComposable;
    public static final v0.a_2 editComposable;
    public static final v0.a_2 mapComposable;
    public static final v0.a_2 addEntryComposable;
    public static final v0.a_2 inListComposable;
    public static final v0.a_2 sharedComposable;
    public static final v0.a_2 overviewTabComposable;
    public static final v0.a_2 sharedTabComposable;

    static {
        var lambda = DetailsTabLambdas.overviewEmpty;
        overviewComposable = new v0.a_2(-2028070200, lambda, false);

        lambda = DetailsTabLambdas.editIcon;
        editComposable = new v0.a_2(-971005708, lambda, false);

        lambda = DetailsTabLambdas.mapLabel;
        mapComposable = new v0.a_2(-298755993, lambda, false);

        // addEntryComposable wraps mapIcon and sharedComposable wraps addEntryIcon, so a field's
        // name does not always match the lambda it holds.
        lambda = DetailsTabLambdas.mapIcon;
        addEntryComposable = new v0.a_2(1840083880, lambda, false);

        // var inferred lambda as DetailsTabLambdas, so FolderDetailsSections values need a
        // separate variable.
        var section = FolderDetailsSections.VIEW_ALL_LABEL;
        inListComposable = new v0.a_2(-180912066, section, false);

        lambda = DetailsTabLambdas.addEntryIcon;
        sharedComposable = new v0.a_2(318292111, lambda, false);

        section = FolderDetailsSections.EMPTY_ITEM;
        overviewTabComposable = new v0.a_2(-2057836380, section, false);

        section = FolderDetailsSections.PLACEHOLDER_ITEM;
        sharedTabComposable = new v0.a_2(1344078605, section, false);
    }
}
