/*
 * Returns FolderSerializer.INSTANCE whenever serializer() is called, doing no other work.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class AnchorSerializers {
    @NotNull
    public final KSerializer serializer() {
        return FolderSerializer.INSTANCE;
    }
}
