package serialization;

import org.jetbrains.annotations.NotNull;

import serializers.Serializer;

public final class SerializerCompanion {
    @NotNull
    public final Serializer serializer() {
        // Always returns the one shared FolderNavArgsSerializer instance.
        return FolderNavArgsSerializer.INSTANCE;
    }
}
