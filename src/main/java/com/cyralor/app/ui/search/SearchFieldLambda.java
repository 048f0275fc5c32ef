/*
 * Composable body with three outcomes chosen by state. While searchState is a LoadingState it
 * calls F2_2.a with a size-24 modifier. When the query is non-empty and enabled is true, it calls
 * h0.j1_2.g with a remembered DeferredTask click handler and searchResultsComposable. Otherwise it
 * emits an empty group. Each outcome sits in its own keyed group, so the composer replaces content
 * when the branch changes.
 */
package com.cyralor.app.ui.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compat.android.DeferredTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.search.LoadingState;
import app.search.SearchState;

public final class SearchFieldLambda implements Function2 {
   public final boolean enabled;
   public final Function1 onQueryChange;
   public final Function1 onSearch;
   public final MutableState queryState;
   public final SearchState searchState;

   public SearchFieldLambda(SearchState searchState, boolean enabled, MutableState queryState, Function1 onQueryChange, Function1 onSearch) {
      this.searchState = searchState;
      this.enabled = enabled;
      this.queryState = queryState;
      this.onQueryChange = onQueryChange;
      this.onSearch = onSearch;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // Skips the body when the change bits report no change and skipping is allowed.
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if (this.searchState instanceof LoadingState) {
         composer.startReplaceableGroup(973891032);
         app.ui.graphics.F2_2.a(androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 24), 0L, 2, 0L, 0, composer, 390, 26);
         composer.endReplaceableGroup();
      } else {
         MutableState queryState = this.queryState;
         // Example: a query of "oak" with enabled true takes this branch; an empty query or
         // enabled false falls to the empty group below.
         if (((String) queryState.getValue()).length() > 0 && this.enabled) {
            composer.startReplaceableGroup(126042843);
            composer.startReplaceableGroup(973898418);
            boolean queryChanged = composer.changed(queryState);
            Function1 onQueryChange = this.onQueryChange;
            // The non-short-circuit | makes every changed call run, because each call also records
            // its argument for the next comparison.
            boolean invalid = queryChanged | composer.changed(onQueryChange);
            Function1 onSearch = this.onSearch;
            invalid = invalid | composer.changed(onSearch);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
               // Rebuilt when the query state or either callback has changed, or when nothing has
               // been remembered yet.
               remembered = new DeferredTask(onQueryChange, queryState, onSearch, 4);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composer.endReplaceableGroup();
            h0.j1_2.g(onClick, null, false, null, null, SearchComposables.searchResultsComposable, composer, 196608, 30);
            composer.endReplaceableGroup();
         } else {
            // An empty group keeps this branch's group layout distinct from the other branches.
            composer.startReplaceableGroup(126353246);
            composer.endReplaceableGroup();
         }
      }

      return Unit.INSTANCE;
   }
}
