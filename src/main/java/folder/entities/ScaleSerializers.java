package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class ScaleSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static StateSerializer.INSTANCE; nothing is built per call.
        return StateSerializer.INSTANCE;
    }
}
