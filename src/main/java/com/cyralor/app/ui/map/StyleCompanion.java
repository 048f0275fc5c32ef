/*
 * Companion whose serializer method returns the OpenScoutSerializer singleton.
 */
package com.cyralor.app.ui.map;

import org.jetbrains.annotations.NotNull;

public final class StyleCompanion {
    @NotNull
    public final pf.a_2 serializer() {
        return OpenScoutSerializer.INSTANCE;
    }
}
