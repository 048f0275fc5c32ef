/*
 * Returns PaddingSerializer.INSTANCE whenever serializer() is called, with no other work.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class PaddingSerializers {
    @NotNull
    public final KSerializer serializer() {
        return PaddingSerializer.INSTANCE;
    }
}
