/*
 * Delegates to FolderCommentBuilder.Companion.serializer() and returns whatever KSerializer that
 * call yields.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class IconSerializers {
    @NotNull
    public final KSerializer serializer() {
        return FolderCommentBuilder.Companion.serializer();
    }
}
