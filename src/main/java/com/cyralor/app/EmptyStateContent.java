/*
 * Stateless singleton Compose lambda that draws AppHelpers.NavHostContent for NavGraphs.root with
 * ItemSelectorKind.secondaryKind unless the composer skips.
 */
package com.cyralor.app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.config.ItemSelectorKind;
import com.ramcosta.composedestinations.generated.NavGraphs;
import androidx.compose.runtime.Composer;
import app.util5.AppHelpers;

public final class EmptyStateContent implements Function2 {
   public static final EmptyStateContent INSTANCE = new EmptyStateContent();

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      Composer composer = (Composer) arg0;
      // Skips only when the low two flag bits equal 2 and the composer allows skipping; otherwise
      // the host is drawn again.
      if ((((Number) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppHelpers.NavHostContent(NavGraphs.root, androidx.compose.foundation.layout.c_2.c, null, ItemSelectorKind.secondaryKind, null, null, null, null, composer, 3120, 244);
      }

      return Unit.INSTANCE;
   }
}
