/*
 * Returns the KSerializer held by Fill.lazySerializer; the Lazy creates it on first access and
 * keeps it.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class FillCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Fill.lazySerializer).getValue();
    }
}
