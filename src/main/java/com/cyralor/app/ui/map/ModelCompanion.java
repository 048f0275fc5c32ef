/*
 * Companion whose serializer method returns the shared OpenTrailSerializer instance.
 */
package com.cyralor.app.ui.map;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    @NotNull
    public final pf.a_2 serializer() {
        return OpenTrailSerializer.INSTANCE;
    }
}
