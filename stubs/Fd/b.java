// Stand-in: Dagger's DoubleCheck under its minified name: a(delegate) is DoubleCheck.provider, and
// an instance hands get() on to the real DoubleCheck it wraps.
package Fd;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class b<T> implements d_2<T>, dagger.Lazy<T> {
    private final Provider<T> checked;

    private b(d_2<T> delegate) {
        checked = DoubleCheck.provider(delegate);
    }

    public static <T> b<T> a(d_2<T> delegate) {
        return new b<>(delegate);
    }

    @Override
    public T get() {
        return checked.get();
    }
}
