package kotlin.collections;

import java.util.List;

/** Stands in for a minified name of kotlin-stdlib's EmptyList: a is the empty list. Hands on to the stdlib. */
public final class H_2 {

    private H_2() {
    }

    public static final List<Object> a = CollectionsKt.emptyList();
}
