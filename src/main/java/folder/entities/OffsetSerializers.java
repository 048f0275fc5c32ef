/*
 * Supplies ScoutRouteBuilderSerializer.INSTANCE as the KSerializer from serializer().
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class OffsetSerializers {
    @NotNull
    public final KSerializer serializer() {
        return ScoutRouteBuilderSerializer.INSTANCE;
    }
}
