/*
 * Returns the KSerializer inside AccessType.lazySerializer; the Lazy creates it on first access
 * and keeps it.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class LinkSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) AccessType.lazySerializer).getValue();
    }
}
