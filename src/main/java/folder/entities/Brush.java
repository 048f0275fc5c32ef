package folder.entities;

import app.id.LegacyId;
import app.navigation2.DefaultValueFactory;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;
import kotlin.LazyKt;

@Serializable
@JsonClassDiscriminator("__internal_kt_id")
public abstract class Brush {
    @NotNull
    public static final BrushCompanion Companion = new BrushCompanion();
    /**
     * BrushCompanion.serializer() reads this through m_2.getValue(), so it must stay an m_2
     * yielding an a_2.
     */
    public static final Object lazySerializer = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(6));

    public abstract LegacyId getPaint();
}
