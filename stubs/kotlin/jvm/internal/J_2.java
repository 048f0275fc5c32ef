package kotlin.jvm.internal;

/** Stands in for a minified name of kotlin-stdlib's Ref.ObjectRef: the field a is element. */
public final class J_2<T> {
    public T a;

    public J_2() {
    }

    public J_2(int unused) {
    }
}
