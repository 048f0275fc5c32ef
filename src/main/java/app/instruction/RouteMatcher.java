/*
 * A single-method check that decides whether a given b value matches.
 */
package app.instruction;

public interface RouteMatcher {
    boolean matches(com.mapbox.services.android.navigation.v5.models.b route);
}
