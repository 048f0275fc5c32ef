/*
 * Companion whose serializer method returns the OpenFolderSerializer singleton.
 */
package com.cyralor.app.ui.map;

import org.jetbrains.annotations.NotNull;

public final class NoneStateCompanion {
    @NotNull
    public final pf.a_2 serializer() {
        return OpenFolderSerializer.INSTANCE;
    }
}
