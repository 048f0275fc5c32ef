/*
 * Returns the KSerializer held by Category.lazySerializer, built by the Lazy on first access and
 * reused after.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class LengthSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Category.lazySerializer).getValue();
    }
}
