package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class PaddingSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static PaddingSerializer.INSTANCE; nothing is built per call.
        return PaddingSerializer.INSTANCE;
    }
}
