package kotlin.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for the minified kotlin-stdlib name `kotlin.coroutines.c_2`: CombinedContext, a coroutine context of
 * one element over the rest (c_2(element, left)). The joined context is the stdlib's own left + element, which
 * keeps the interceptor outermost as the callers do.
 */
public final class c_2 implements CoroutineContext {

    private final CoroutineContext context;

    public c_2(CoroutineContext.Element element, CoroutineContext left) {
        this.context = left.plus(element);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 ? context.equals(((c_2) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
