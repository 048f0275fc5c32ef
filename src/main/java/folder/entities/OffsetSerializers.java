package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class OffsetSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static ScoutRouteBuilderSerializer.INSTANCE; nothing is built per call.
        return ScoutRouteBuilderSerializer.INSTANCE;
    }
}
