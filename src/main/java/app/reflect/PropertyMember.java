/*
 * Invocable that adds the isConst and isLateinit flags; the property interfaces here all extend
 * it.
 */
package app.reflect;

public interface PropertyMember extends Invocable {
    boolean isConst();

    boolean isLateinit();
}
