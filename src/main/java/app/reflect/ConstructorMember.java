/*
 * FunctionMember subtype with no members of its own; ZeroArgFunction extends it.
 */
package app.reflect;

public interface ConstructorMember extends FunctionMember {
}
