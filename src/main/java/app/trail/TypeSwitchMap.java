package app.trail;

// Maps AccessType ordinals to the branch numbers used by switches over it.
public abstract class TypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Ordinals with no mapping keep 0 and reach the default branch. A constant missing at run
      // time throws NoSuchFieldError, which is caught here.
      int[] mapping = new int[AccessType.values().length];
      try {
         mapping[AccessType.TYPE_PREVIEW.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[AccessType.TYPE_ALL_ACCESS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
