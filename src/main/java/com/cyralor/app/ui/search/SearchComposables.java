/*
 * Three shared composable wrappers, each built once at class load from a key and a content lambda:
 * the placeholder text, the outlined card content and the search icon.
 */
package com.cyralor.app.ui.search;

import v0.a_2;

public abstract class SearchComposables {
   public static final a_2 searchAppBarComposable = new a_2(-1082023390, SearchScreenLambda.searchScreenContent, false);
   public static final a_2 searchPlaceholderComposable = new a_2(1416727093, OutlinedCardContentKt.getOutlinedCardContent(), false);
   public static final a_2 searchResultsComposable = new a_2(-1646662139, SearchScreenLambda.searchIconContent, false);
}
