// Stands in for the minified Compose name `a.a_2`: AnimatedContentTransitionScope.SlideDirection (a value class
// over Int). Member here: j = equals-impl0, the unboxed comparison of two directions.
package a;

public final class a_2 {
    private a_2() {
    }

    public static boolean j(int first, int second) {
        return first == second;
    }
}
