/*
 * Delegates to FolderInvitation.Companion.serializer() and returns the KSerializer that call
 * yields.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class ThemeSerializers {
    @NotNull
    public final KSerializer serializer() {
        return FolderInvitation.Companion.serializer();
    }
}
