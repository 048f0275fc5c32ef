package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class ImageSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static TrailSerializer.INSTANCE; nothing is built per call.
        return TrailSerializer.INSTANCE;
    }
}
