/*
 * Invocable that adds the flags external, infix, inline and operator and redeclares isSuspend.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionMember extends Invocable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // app.reflect.Invocable
    boolean isSuspend();
}
