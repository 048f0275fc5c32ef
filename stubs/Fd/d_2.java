// Stand-in: Dagger's internal Provider (dagger.internal.Provider) under its minified name.
package Fd;

public interface d_2<T> extends dagger.internal.Provider<T> {
}
