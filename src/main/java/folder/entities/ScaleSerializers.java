/*
 * Hands out StateSerializer.INSTANCE as the KSerializer returned from serializer().
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ScaleSerializers {
    @NotNull
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
