/*
 * The array is built once when the class loads and is sized to the current number of TrailStatus
 * constants. Only three slots get non-zero values; every other status reads 0.
 */
package app.trail;

import folder.entities.TrailStatus;

// Maps TrailStatus ordinals to the branch numbers used by switches over it.
public abstract class StatusSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[TrailStatus.values().length];
      // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
      // leaves only its own slot at 0 and the other mappings are still made.
      try {
         mapping[TrailStatus.OPEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TrailStatus.PARTIALLY_OPEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TrailStatus.PERMANENTLY_CLOSED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
