/*
 * Property read with no receiver: get() returns the value, getDelegate the delegate, and getGetter
 * a ZeroArgFunction.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ReadOnlyProperty extends PropertyMember, Function0 {
    Object get();

    Object getDelegate();

    ZeroArgFunction getGetter();
}
