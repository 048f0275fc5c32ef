package kotlin.jvm.internal;

/**
 * Stands in for the minified kotlin-stdlib name kotlin.jvm.internal.o: FunctionReferenceImpl (a function
 * reference: arity, owner class, name, JVM signature, flags). It keeps the name and signature, but does not
 * extend the library class: that one is a Function<Object?>, which Kotlin won't mix with the Function1<…, Unit>
 * the decompiled references (WaypointNavigator) also are.
 */
public class o {
    public final String name;
    public final String signature;

    public o(int arity, Class owner, String name, String signature, int flags) {
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
