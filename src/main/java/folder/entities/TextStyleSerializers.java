package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class TextStyleSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static WaypointSerializer.INSTANCE; nothing is built per call.
        return WaypointSerializer.INSTANCE;
    }
}
