package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class CornerSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static CornerSerializer.INSTANCE; nothing is built per call.
        return CornerSerializer.INSTANCE;
    }
}
