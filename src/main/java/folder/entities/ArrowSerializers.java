package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class ArrowSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static ArrowSerializer.INSTANCE; nothing is built per call.
        return ArrowSerializer.INSTANCE;
    }
}
