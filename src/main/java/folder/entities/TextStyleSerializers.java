/*
 * Gives callers WaypointSerializer.INSTANCE as the KSerializer from serializer().
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class TextStyleSerializers {
    @NotNull
    public final KSerializer serializer() {
        return WaypointSerializer.INSTANCE;
    }
}
