/*
 * Combines ReadOnlyProperty and PropertyMember without adding any members.
 */
package app.reflect;

public interface PropertyReference extends ReadOnlyProperty, PropertyMember {
}
