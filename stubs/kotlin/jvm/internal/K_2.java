package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/** Stands in for a minified name of kotlin-stdlib's Reflection: a is getOrCreateKotlinClass. Hands on to the stdlib. */
public final class K_2 {

    private K_2() {
    }

    public static KClass<?> a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
