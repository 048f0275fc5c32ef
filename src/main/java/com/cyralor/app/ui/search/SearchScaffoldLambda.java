/*
 * Composable body that builds the search bar. It reads the current query and remembers three
 * callbacks built from queryState, onQueryChange and onSearch. It then wraps
 * SearchBarOverlayLambda and SearchFieldLambda as composable content and hands all of it to
 * searchBarDefaults.a. Each remembered callback lives in its own keyed group, and these groups
 * must keep this order so that slots line up between compositions.
 */
package com.cyralor.app.ui.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.navigation.ActionAdapter;

import app.search.SearchState;

public final class SearchScaffoldLambda implements Function2 {
   public final boolean expanded;
   public final boolean hidden;
   public final Function1 onQueryChange;
   public final Function1 onSearch;
   public final MutableState queryState;
   public final SearchState searchState;

   public SearchScaffoldLambda(boolean hidden, MutableState queryState, Function1 onQueryChange, Function1 onSearch, boolean expanded, SearchState searchState) {
      this.hidden = hidden;
      this.queryState = queryState;
      this.onQueryChange = onQueryChange;
      this.onSearch = onSearch;
      this.expanded = expanded;
      this.searchState = searchState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // Skips the body when the change bits show no change and the composer allows skipping.
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         app.ui.graphics.V2_2 searchBarDefaults = app.ui.graphics.V2_2.a;
         Modifier modifier = androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 1.0F);
         MutableState queryState = this.queryState;
         String query = (String) queryState.getValue();
         // The bar is enabled exactly when hidden is false.
         boolean enabled = !this.hidden;
         composer.startReplaceableGroup(-1626509619);
         boolean queryStateChanged = composer.changed(queryState);
         Function1 onQueryChange = this.onQueryChange;
         // Every changed call runs, with no short-circuit, because each one also records its
         // argument for the next composition.
         boolean invalid = queryStateChanged | composer.changed(onQueryChange);
         Function1 onSearch = this.onSearch;
         invalid = invalid | composer.changed(onSearch);
         Object rememberedQuery = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // A kind-0 ListDividers is stored on first composition, or whenever queryState or a
         // callback has changed; it must implement both KFunction and Function1 for the casts
         // below.
         if (invalid || rememberedQuery == empty) {
            rememberedQuery = new ListDividers(onQueryChange, queryState, onSearch, 0);
            composer.updateRememberedValue(rememberedQuery);
         }

         KFunction queryReference = (KFunction) rememberedQuery;
         composer.endReplaceableGroup();
         Function1 queryCallback = (Function1) queryReference;
         composer.startReplaceableGroup(-1626508435);
         // Uses the same keys as the first group, so both callbacks are rebuilt together; kind 1
         // gives the second callback.
         boolean searchInvalid = composer.changed(queryState) | composer.changed(onQueryChange) | composer.changed(onSearch);
         Object rememberedSearch = composer.rememberedValue();
         if (searchInvalid || rememberedSearch == empty) {
            rememberedSearch = new ListDividers(onQueryChange, queryState, onSearch, 1);
            composer.updateRememberedValue(rememberedSearch);
         }

         KFunction searchReference = (KFunction) rememberedSearch;
         composer.endReplaceableGroup();
         Function1 searchCallback = (Function1) searchReference;
         composer.startReplaceableGroup(-1626505846);
         boolean onSearchChanged = composer.changed(onSearch);
         Object rememberedAction = composer.rememberedValue();
         // Depends only on onSearch, so a new query state or a new onQueryChange keeps the same
         // ActionAdapter.
         if (onSearchChanged || rememberedAction == empty) {
            rememberedAction = new ActionAdapter(23, onSearch);
            composer.updateRememberedValue(rememberedAction);
         }

         Function1 actionCallback = (Function1) rememberedAction;
         composer.endReplaceableGroup();
         v0.a_2 placeholder = SearchComposables.searchAppBarComposable;
         boolean expanded = this.expanded;
         // The overlay receives onSearch as its callback, and SearchFieldLambda receives expanded
         // as its enabled flag.
         androidx.compose.runtime.internal.ComposableLambda leadingContent = v0.b.c(-1072252829, composer, new SearchBarOverlayLambda(expanded, onSearch));
         androidx.compose.runtime.internal.ComposableLambda trailingContent = v0.b.c(-1062482268, composer,
               new SearchFieldLambda(this.searchState, this.expanded, this.queryState, this.onQueryChange, this.onSearch));
         // Arguments in order: query, the two remembered callbacks, expanded, the action callback,
         // the modifier, enabled and the placeholder, then the two content lambdas.
         searchBarDefaults.a(query, queryCallback, searchCallback, this.expanded, actionCallback, modifier, enabled, placeholder,
               leadingContent, trailingContent, null, null, composer, 918749184, 48);
      }

      return Unit.INSTANCE;
   }
}
