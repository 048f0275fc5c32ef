package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import we.m_2;

public final class BorderSerializers {
    @NotNull
    public final KSerializer serializer() {
        // Both casts throw ClassCastException if TrailStatus.lazySerializer or its value changes
        // type.
        return (KSerializer) ((m_2) TrailStatus.lazySerializer).getValue();
    }
}
