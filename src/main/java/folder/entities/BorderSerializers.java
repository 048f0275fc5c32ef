/*
 * Returns the KSerializer held by TrailStatus.lazySerializer; the Lazy builds it on first access
 * and reuses it.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class BorderSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) TrailStatus.lazySerializer).getValue();
    }
}
