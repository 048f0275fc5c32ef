/*
 * Builds a lookup array sized to the number of kotlin.reflect.KVariance constants and fills it as
 * slot 0 to 1, slot 1 to 2 and slot 2 to 3.
 */
package app.reflect;

public abstract class VarianceMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[kotlin.reflect.KVariance.values().length];
        // Each store sits in its own try, so a NoSuchFieldError in one leaves the other slots
        // filled.
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            kotlin.reflect.KVariance variance = kotlin.reflect.KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
