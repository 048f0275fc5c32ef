/*
 * Composable content chosen by kind, with two shared instances: searchScreenContent draws the text
 * "Search for trails" through S4_2.b, and searchIconContent draws an image resource through
 * N0_2.a.
 */
package com.cyralor.app.ui.search;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenLambda implements Function2 {
   public static final SearchScreenLambda searchIconContent = new SearchScreenLambda(1);
   public static final SearchScreenLambda searchScreenContent = new SearchScreenLambda(0);
   // 0 draws the placeholder text, any other value draws the search icon
   public final int kind;

   public SearchScreenLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Either branch skips its body when the change bits show no change and skipping is
            // allowed.
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Only the text and the composer are set; the remaining arguments are left at null,
               // zero or false.
               app.ui.graphics.S4_2.b("Search for trails", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         // Any kind other than 0, including 1, lands here.
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               app.ui.graphics.N0_2.a(a6.a_2.A(2131230859, 0, composer), null, null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
