// Stands in for the minified Kotlin stdlib name `Le.c_2`: kotlin.math.MathKt. Members here: b = roundToInt(Float), a = roundToInt(Double).
package Le;

import kotlin.math.MathKt;

public final class c_2 {
    private c_2() {
    }

    public static int a(double value) {
        return MathKt.roundToInt(value);
    }

    public static int b(float value) {
        return MathKt.roundToInt(value);
    }
}
