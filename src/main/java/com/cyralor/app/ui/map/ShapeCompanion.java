/*
 * Companion whose serializer method returns the ZoomSerializer singleton.
 */
package com.cyralor.app.ui.map;

import org.jetbrains.annotations.NotNull;

public final class ShapeCompanion {
    @NotNull
    public final pf.a_2 serializer() {
        return ZoomSerializer.INSTANCE;
    }
}
