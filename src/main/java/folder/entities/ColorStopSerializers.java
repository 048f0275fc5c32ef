package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class ColorStopSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static BuilderSerializer.INSTANCE; nothing is built per call.
        return BuilderSerializer.INSTANCE;
    }
}
