/*
 * Returns the KSerializer in MemberRole.lazySerializer, which its Lazy creates on first access and
 * then reuses.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class KindSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MemberRole.lazySerializer).getValue();
    }
}
