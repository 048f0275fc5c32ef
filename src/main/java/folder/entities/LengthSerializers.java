package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import we.m_2;

public final class LengthSerializers {
    @NotNull
    public final KSerializer serializer() {
        // Both casts throw ClassCastException if Length.lazySerializer or its value changes type.
        return (KSerializer) ((m_2) Length.lazySerializer).getValue();
    }
}
