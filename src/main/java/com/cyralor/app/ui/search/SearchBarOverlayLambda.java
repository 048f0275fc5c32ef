/*
 * Composable body that remembers an EventDispatcher built around onQueryChanged and passes it to
 * h0.j1_2.g, together with expanded and a ProfileIconComposable content lambda.
 */
package com.cyralor.app.ui.search;

import androidx.compose.runtime.Composer;

import com.cyralor.app.ui.home.EventDispatcher;
import com.cyralor.app.ui.profile.ProfileIconComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarOverlayLambda implements Function2 {
   public final boolean expanded;
   public final Function1 onQueryChanged;

   public SearchBarOverlayLambda(boolean expanded, Function1 onQueryChanged) {
      this.onQueryChanged = onQueryChanged;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // When the change bits say nothing changed and the composer may skip, the earlier output is
      // kept and the body does not run.
      if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceableGroup(973875468);
         Function1 onQueryChanged = this.onQueryChanged;
         boolean callbackChanged = composer.changed(onQueryChanged);
         Object remembered = composer.rememberedValue();
         // The dispatcher is rebuilt only when onQueryChanged differs from the last composition or
         // nothing has been stored yet, so recompositions reuse the same handler object.
         if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new EventDispatcher(4, onQueryChanged);
            composer.updateRememberedValue(remembered);
         }

         // The remembered value must implement Function0, or this cast throws.
         Function0 onClick = (Function0) remembered;
         composer.endReplaceableGroup();
         boolean expanded = this.expanded;
         h0.j1_2.g(onClick, null, expanded, null, null,
               v0.b.c(-1068889152, composer, new ProfileIconComposable(1, expanded)), composer, 196608, 26);
      }

      return Unit.INSTANCE;
   }
}
