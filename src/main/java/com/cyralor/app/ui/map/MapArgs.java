/*
 * Map screen argument interface whose only member is a static Companion holding
 * MapScreenArgsCompanion.INSTANCE.
 */
package com.cyralor.app.ui.map;

import org.jetbrains.annotations.NotNull;

@pf.h_2
public interface MapArgs {
    @NotNull
    public static final MapScreenArgsCompanion Companion = MapScreenArgsCompanion.INSTANCE;
}
