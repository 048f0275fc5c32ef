/*
 * Accessor1 with a set(receiver, value) that matches its one-receiver get.
 */
package app.reflect;

public interface MutableProperty extends Accessor1, PropertyMember {
    void set(Object receiver, Object value);
}
