package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class ShadowSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static CuratedRouteSerializer.INSTANCE; nothing is built per call.
        return CuratedRouteSerializer.INSTANCE;
    }
}
