/*
 * Marker interface with no members; only its type is used.
 */
package app.navigation4;

public interface Marker2 {
}
