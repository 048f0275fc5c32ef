package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class ToggleSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static FolderCommentSerializer.INSTANCE; nothing is built per call.
        return FolderCommentSerializer.INSTANCE;
    }
}
