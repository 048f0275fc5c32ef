package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class StrokeSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static ScoutRouteSerializer.INSTANCE; nothing is built per call.
        return ScoutRouteSerializer.INSTANCE;
    }
}
