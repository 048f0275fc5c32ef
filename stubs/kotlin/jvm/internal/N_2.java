package kotlin.jvm.internal;

/**
 * Stands in for a minified name of kotlin-stdlib's StringCompanionObject (String.Companion, whose
 * serializer() extension app/util/ReviewUtils.kt resolves): a is its instance. It has no members to hand on.
 */
public final class N_2 {
    public static final N_2 a = new N_2();

    private N_2() {
    }
}
