package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;
import we.m_2;

public final class LinkSerializers {
    @NotNull
    public final a_2 serializer() {
        // Both casts throw ClassCastException if AccessType.lazySerializer or its value changes
        // type.
        return (a_2) ((m_2) AccessType.lazySerializer).getValue();
    }
}
