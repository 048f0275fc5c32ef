/*
 * Stateless singleton Function1 that maps an integer index to a Color built from
 * RouteHelpers.toSize of twice the index plus one.
 */
package app.trail;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class StepToLength implements Function1 {
   public static final StepToLength INSTANCE = new StepToLength();

   @Override
   public final Object invoke(Object index) {
      // The argument must be a Number, or the cast throws ClassCastException. Example: index 2
      // gives toSize((2 + 1) * 2) = toSize(6).
      return new Color(RouteHelpers.toSize((((Number) index).intValue() + 1) * 2));
   }
}
