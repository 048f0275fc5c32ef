package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class AnchorSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static FolderSerializer.INSTANCE; nothing is built per call.
        return FolderSerializer.INSTANCE;
    }
}
