package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class GradientSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static RecordedTrackSerializer.INSTANCE; nothing is built per call.
        return RecordedTrackSerializer.INSTANCE;
    }
}
