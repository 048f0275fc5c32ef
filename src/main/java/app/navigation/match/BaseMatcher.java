/*
 * Base for matchers that keep the AuthNavigator they were built with and decide, for each
 * RouteRequest, whether something fires.
 */
package app.navigation.match;

import app.auth.AuthNavigator;
import app.core.HiltActivityDelegate;
import app.navigation.route.RouteRequest;

public abstract class BaseMatcher {
    public final AuthNavigator parent;

    public BaseMatcher(AuthNavigator chain) {
        this.parent = chain;
    }

    public abstract boolean match(RouteRequest request);

    public HiltActivityDelegate newResult() {
        // Throws NullPointerException if parent is null, and otherwise returns null.
        this.parent.getClass();
        return null;
    }
}
