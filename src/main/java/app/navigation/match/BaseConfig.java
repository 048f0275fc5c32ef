/*
 * Builds an AuthNavigator with the fixed constructor argument 0 and adds nothing.
 */
package app.navigation.match;

import app.auth.AuthNavigator;

public final class BaseConfig extends AuthNavigator {
    public BaseConfig() {
        super(0);
    }
}
