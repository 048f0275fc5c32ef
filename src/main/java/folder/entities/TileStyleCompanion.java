/*
 * Returns the KSerializer held by TileStyle.lazySerializer2, which its Lazy builds on first access
 * and reuses.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class TileStyleCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) TileStyle.lazySerializer2).getValue();
    }
}
