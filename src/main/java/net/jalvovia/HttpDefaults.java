/*
 * Holds DEFAULT_FLAGS, set to 0 by the static initializer.
 */
package net.jalvovia;

import kotlin.LazyKt;
import app.navigation2.DefaultValueFactory;

public abstract class HttpDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Creating a Lazy does not run its factory here.
        LazyKt.lazy(new DefaultValueFactory(21));
    }
}
