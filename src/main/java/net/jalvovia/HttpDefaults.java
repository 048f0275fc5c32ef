package net.jalvovia;

import lazy.LazyValues;
import app.navigation2.DefaultValueFactory;

public abstract class HttpDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Creating the lazy value is a side effect of loading this class; its result is not kept.
        LazyValues.create(new DefaultValueFactory(21));
    }
}
