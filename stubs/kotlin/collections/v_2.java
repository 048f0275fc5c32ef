package kotlin.collections;

import java.util.List;

/** Stands in for a minified name of kotlin-stdlib's ArraysKt: H is IntArray.toMutableList, G is Array.toList. */
public final class v_2 {

    private v_2() {
    }

    public static List<Integer> H(int[] array) {
        return ArraysKt.toMutableList(array);
    }

    public static <T> List<T> G(T[] array) {
        return ArraysKt.toList(array);
    }
}
