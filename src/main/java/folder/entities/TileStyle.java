package folder.entities;

import app.id.LegacyId;
import app.navigation2.DefaultValueFactory;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public abstract class TileStyle extends Fill {
    @NotNull
    public static final TileStyleCompanion Companion = new TileStyleCompanion();
    /**
     * TileStyleCompanion.serializer() casts this to m_2 and its value to a_2, so both types must
     * hold.
     */
    public static final Object lazySerializer2 = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(7));

    public abstract LegacyId getColor();

    public abstract Float getOpacity();

    public abstract Integer getRadius();

    public abstract State getShadow();

    public abstract TrailStatus getBorder();
}
