package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class DividerSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static FolderEntrySerializer.INSTANCE; nothing is built per call.
        return FolderEntrySerializer.INSTANCE;
    }
}
