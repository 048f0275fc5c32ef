package kotlin.jvm.internal;

/**
 * Stands in for a minified name of kotlin-stdlib's Ref.BooleanRef (a captured, mutable boolean): a is its
 * element. The int argument is the merged class's constructor tag and is not used.
 */
public final class F_2 {

    public boolean a;

    public F_2(int kind) {
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
