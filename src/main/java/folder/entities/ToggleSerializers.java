/*
 * Returns FolderCommentSerializer.INSTANCE as the KSerializer from serializer(), with no other
 * work.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ToggleSerializers {
    @NotNull
    public final KSerializer serializer() {
        return FolderCommentSerializer.INSTANCE;
    }
}
