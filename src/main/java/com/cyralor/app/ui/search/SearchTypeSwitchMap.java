/*
 * Maps EntityType ordinals to switch case numbers: TRAILS gets 1, every other constant gets 0, and
 * a missing TRAILS constant is ignored.
 */
package com.cyralor.app.ui.search;

import app.trail.EntityType;

public abstract class SearchTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[EntityType.values().length];
      try {
         mapping[EntityType.TRAILS.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
