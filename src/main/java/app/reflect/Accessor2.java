/*
 * Property type that is also a two-argument Function2 and declares no members of its own.
 */
package app.reflect;

import kotlin.jvm.functions.Function2;

public interface Accessor2 extends PropertyMember, Function2 {
}
