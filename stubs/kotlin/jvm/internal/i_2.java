package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/**
 * Stands in for a minified name of kotlin-stdlib's ClassReference, as a parameter type (a KClass; its
 * e() is the qualified name, an extension where it is called).
 */
public interface i_2 extends KClass<Object> {
}
