package kotlin.collections;

/** Stands in for a minified name of kotlin-stdlib's CollectionsKt: q is collectionSizeOrDefault. Hands on to the stdlib. */
public final class z_2 {

    private z_2() {
    }

    public static <T> int q(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
