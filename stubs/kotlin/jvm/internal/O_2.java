package kotlin.jvm.internal;

import java.util.Iterator;

/** Stands in for a minified name of kotlin-stdlib's ArrayIteratorKt: g is iterator(array). Hands on to the stdlib. */
public final class O_2 {

    private O_2() {
    }

    public static <T> Iterator<T> g(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }
}
