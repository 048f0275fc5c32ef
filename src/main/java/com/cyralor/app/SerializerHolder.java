/*
 * serializer() returns the shared MainHomeScreenNavArgsMapSerializer.INSTANCE on every call.
 */
package com.cyralor.app;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final pf.a_2 serializer() {
        return MainHomeScreenNavArgsMapSerializer.INSTANCE;
    }
}
