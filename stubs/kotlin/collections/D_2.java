package kotlin.collections;

import java.util.List;
import java.util.NoSuchElementException;

/** Stands in for a minified name of kotlin-stdlib's CollectionsKt: z is removeLast. */
public final class D_2 {

    private D_2() {
    }

    public static <T> T z(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }
}
