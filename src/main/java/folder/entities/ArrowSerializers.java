/*
 * Gives callers ArrowSerializer.INSTANCE as the KSerializer from serializer().
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ArrowSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ArrowSerializer.INSTANCE;
    }
}
