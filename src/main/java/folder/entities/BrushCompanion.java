/*
 * Returns the KSerializer inside Brush.lazySerializer, built by the Lazy on first access and
 * reused afterwards.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class BrushCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Brush.lazySerializer).getValue();
    }
}
