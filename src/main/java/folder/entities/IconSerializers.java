package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class IconSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static FolderCommentBuilderSerializer.INSTANCE; nothing is built per
        // call.
        return FolderCommentBuilderSerializer.INSTANCE;
    }
}
