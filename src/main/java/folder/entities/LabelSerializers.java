package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class LabelSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static FolderEntryBuilderSerializer.INSTANCE; nothing is built per call.
        return FolderEntryBuilderSerializer.INSTANCE;
    }
}
