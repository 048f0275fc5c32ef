/*
 * Supplies RecordedTrackSerializer.INSTANCE as the KSerializer that serializer() returns.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class GradientSerializers {
    @NotNull
    public final KSerializer serializer() {
        return RecordedTrackSerializer.INSTANCE;
    }
}
