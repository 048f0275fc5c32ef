/*
 * Function0 that is also a ConstructorMember and adds no members of its own.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface ZeroArgFunction extends ConstructorMember, Function0 {
}
