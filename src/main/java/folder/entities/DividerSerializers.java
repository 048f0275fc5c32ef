/*
 * Hands out FolderEntrySerializer.INSTANCE as the KSerializer from serializer().
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class DividerSerializers {
    @NotNull
    public final KSerializer serializer() {
        return FolderEntrySerializer.INSTANCE;
    }
}
