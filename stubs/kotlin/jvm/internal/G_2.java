package kotlin.jvm.internal;

/** Stands in for a minified name of kotlin-stdlib's Ref.FloatRef (a captured, mutable float): a is its element. */
public final class G_2 {

    public float a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
