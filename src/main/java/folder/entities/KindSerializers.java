package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import we.m_2;

public final class KindSerializers {
    @NotNull
    public final KSerializer serializer() {
        // Both casts throw ClassCastException if MemberRole.lazySerializer or its value changes
        // type.
        return (KSerializer) ((m_2) MemberRole.lazySerializer).getValue();
    }
}
