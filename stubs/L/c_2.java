// Stands in for the minified Compose name `L.c_2`: the default offset lambdas `{ it }` of
// AnimatedContentTransitionScope.slideIntoContainer (d, initialOffset) and slideOutOfContainer (e, targetOffset).
package L;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Integer, Integer> {
    public static final c_2 d = new c_2();
    public static final c_2 e = new c_2();

    private c_2() {
    }

    @Override
    public Integer invoke(Integer offsetForFullSlide) {
        return offsetForFullSlide;
    }
}
