// Stands in for the minified Compose name `a.a_2`: AnimatedContentTransitionScope.SlideDirection (a value class
// over Int). Member here: j = equals-impl0, the unboxed comparison of two directions; p(composer) =
// WindowInsets.systemBars (R8 merged it here), read in composition.
package a;

public final class a_2 {
    private a_2() {
    }

    public static boolean j(int first, int second) {
        return first == second;
    }

    public static androidx.compose.foundation.layout.WindowInsets p(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(
                androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
    }
}
