// Stands in for the minified Compose name `L.r_2`: the merged offset lambdas of
// AnimatedContentTransitionScopeImpl.slideIntoContainer (index 0 to 3: left, right, up, down) and
// slideOutOfContainer (index 4 to 7). Each hands on to the library's own lambda for that branch, which
// works out the offset from the scope's current size and content alignment.
package L;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;

public final class r_2 implements Function1<Integer, Integer> {
    private final Function1<Integer, Integer> lambda;

    /** slideIntoContainer branches: the initial offset comes first. */
    public r_2(Function1<? super Integer, Integer> offset, AnimatedContentTransitionScope<?> scope, int index) {
        this.lambda = create("slideIntoContainer$" + (index + 1), offset, scope, true);
    }

    /** slideOutOfContainer branches: the scope comes first. */
    public r_2(AnimatedContentTransitionScope<?> scope, Function1<? super Integer, Integer> offset, int index) {
        this.lambda = create("slideOutOfContainer$" + (index - 3), offset, scope, false);
    }

    @SuppressWarnings("unchecked")
    private static Function1<Integer, Integer> create(String name, Function1<?, ?> offset, Object scope, boolean offsetFirst) {
        try {
            Class<?> clazz = Class.forName(AnimatedContentTransitionScopeImpl.class.getName() + "$" + name);
            Constructor<?> constructor = offsetFirst
                    ? clazz.getDeclaredConstructor(Function1.class, AnimatedContentTransitionScopeImpl.class)
                    : clazz.getDeclaredConstructor(AnimatedContentTransitionScopeImpl.class, Function1.class);
            constructor.setAccessible(true);
            return (Function1<Integer, Integer>) (offsetFirst
                    ? constructor.newInstance(offset, scope)
                    : constructor.newInstance(scope, offset));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Integer invoke(Integer offsetForFullSlide) {
        return lambda.invoke(offsetForFullSlide);
    }
}
