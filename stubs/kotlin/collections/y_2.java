package kotlin.collections;

import java.util.List;

/** Stands in for a minified name of kotlin-stdlib's CollectionsKt: k is listOf(vararg), j is lastIndex. Hands on to the stdlib. */
public final class y_2 {

    private y_2() {
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static <T> int j(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
