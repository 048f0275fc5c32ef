/*
 * Supplies BuilderSerializer.INSTANCE as the KSerializer returned from serializer().
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ColorStopSerializers {
    @NotNull
    public final KSerializer serializer() {
        return BuilderSerializer.INSTANCE;
    }
}
