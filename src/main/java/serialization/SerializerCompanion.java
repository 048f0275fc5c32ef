/*
 * Returns the shared FolderNavArgsSerializer instance as this type's serializer.
 */
package serialization;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return FolderNavArgsSerializer.INSTANCE;
    }
}
