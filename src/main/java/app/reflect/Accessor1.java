/*
 * Property read with one receiver through get(receiver); it is also a one-argument Function1.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface Accessor1 extends PropertyMember, Function1 {
    Object get(Object receiver);

    void getGetter();
}
