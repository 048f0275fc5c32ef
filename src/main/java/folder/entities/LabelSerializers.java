/*
 * Delegates to FolderEntry.Builder.Companion.serializer() and returns the KSerializer it produces.
 */
package folder.entities;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class LabelSerializers {
    @NotNull
    public final KSerializer serializer() {
        return FolderEntry.Builder.Companion.serializer();
    }
}
