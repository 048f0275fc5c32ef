package folder.entities;

import org.jetbrains.annotations.NotNull;
import pf.a_2;

public final class ThemeSerializers {
    @NotNull
    public final a_2 serializer() {
        // Hands back the static FolderInvitationSerializer.INSTANCE; nothing is built per call.
        return FolderInvitationSerializer.INSTANCE;
    }
}
