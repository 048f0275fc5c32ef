/*
 * Returns TrailSerializer.INSTANCE as the KSerializer on each serializer() call.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ImageSerializers {
    @NotNull
    public final KSerializer serializer() {
        return TrailSerializer.INSTANCE;
    }
}
