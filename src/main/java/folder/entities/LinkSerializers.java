package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import we.m_2;

public final class LinkSerializers {
    @NotNull
    public final KSerializer serializer() {
        // Both casts throw ClassCastException if AccessType.lazySerializer or its value changes
        // type.
        return (KSerializer) ((m_2) AccessType.lazySerializer).getValue();
    }
}
