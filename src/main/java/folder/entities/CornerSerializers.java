/*
 * Returns CornerSerializer.INSTANCE on every serializer() call, with no other work.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class CornerSerializers {
    @NotNull
    public final KSerializer serializer() {
        return CornerSerializer.INSTANCE;
    }
}
